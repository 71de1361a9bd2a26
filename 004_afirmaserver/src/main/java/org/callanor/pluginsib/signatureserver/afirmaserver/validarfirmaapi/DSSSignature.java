/*
 * Defines the JAX-WS contract for the verification endpoint: one RPC-style SOAP operation that
 * sends a DSS request XML string as dssXML and returns the reply from verifyReturn as a string.
 */
package org.callanor.pluginsib.signatureserver.afirmaserver.validarfirmaapi;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", name = "DSSSignature")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSSignature {

    @WebResult(name = "verifyReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", partName = "verifyReturn")
    @WebMethod
    public String verify(
        @WebParam(partName = "dssXML", name = "dssXML")
        String dssXML
    );
}
