/*
 * Declares the SOAP contract for a DSS verify call, which takes a DSS request as an XML string and
 * returns the response XML as a string.
 */
package org.callanor.pluginsib.validatesignature.afirmacxf.validarfirmaapi;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", name = "DSSSignature")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSSignature {

  /**
   * Under RPC binding, these part and result names map onto the service description's message
   * parts, so they must match it.
   */
  @WebMethod
  @WebResult(name = "verifyReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", partName = "verifyReturn")
  public java.lang.String verify(
      @WebParam(partName = "dssXML", name = "dssXML")
      java.lang.String dssXML
  );

}
