/*
 * Defines the JAX-WS client contract for the signing endpoint: a single RPC-style SOAP operation
 * that exchanges XML strings.
 */
package org.callanor.pluginsib.signatureserver.afirmaserver.apiws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", name = "DSSSignature")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSSignature {

    /**
     * Sends the request XML as the dssXML part and returns the reply read from the signReturn
     * part, both as unparsed strings.
     */
    @WebResult(name = "signReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", partName = "signReturn")
    @WebMethod
    public java.lang.String sign(
        @WebParam(partName = "dssXML", name = "dssXML")
        java.lang.String dssXML
    );
}
