/*
 * Defines the SOAP port for one RPC-style operation that sends a DSS request as XML text and gets
 * text back.
 */
package org.callanor.plugins.signatureserver.afirmaserver.apiws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", name = "DSSSignature")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSSignature {

    /**
     * The reply is a single string part named signReturn, so callers parse any XML in it
     * themselves.
     */
    @WebResult(name = "signReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", partName = "signReturn")
    @WebMethod
    public java.lang.String sign(
        @WebParam(partName = "dssXML", name = "dssXML")
        java.lang.String dssXML
    );
}
