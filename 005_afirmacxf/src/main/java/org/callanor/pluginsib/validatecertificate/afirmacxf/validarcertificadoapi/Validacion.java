/*
 * Declares a JAX-WS client or endpoint interface for one RPC-style SOAP operation that takes a
 * single string and returns a string.
 */
package org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The namespace must match the service's WSDL, and ObjectFactory is listed so JAXB also binds the
 * types it creates.
 */
@WebService(targetNamespace = "http://afirmaws/services/ValidarCertificado", name = "Validacion")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface Validacion {

    // With RPC style, each string travels as a named message part, so any structure inside it is
    // left to the caller.
    @WebMethod(operationName = "ValidarCertificado")
    @WebResult(name = "ValidarCertificadoReturn", targetNamespace = "http://afirmaws/services/ValidarCertificado", partName = "ValidarCertificadoReturn")
    public java.lang.String validarCertificado(@WebParam(partName = "parametrosIn", name = "parametrosIn") java.lang.String parametrosIn);
}
