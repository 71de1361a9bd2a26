/*
 * Builds JAX-WS client proxies for the DSS verify endpoint. A static block sets a default service
 * description location, and the no-argument constructor uses it with the SERVICE name. The other
 * constructors take a location from the caller and, optionally, a service name. Callers create the
 * service, then call getDSSAfirmaVerify to get a DSSSignature proxy bound to the DSSAfirmaVerify
 * port.
 */
package org.callanor.pluginsib.validatesignature.afirmacxf.validarfirmaapi;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DSSSignatureService",
                  wsdlLocation = "http://des-afirma.redsara.es/afirmaws/services/DSSAfirmaVerify?wsdl",
                  targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema")
public class DSSSignatureService extends Service {

    /**
     * Stays null if the built-in address is malformed, and the no-argument constructor then passes
     * that null to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DSSSignatureService");
    public final static QName DSSAfirmaVerify = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DSSAfirmaVerify");

    public DSSSignatureService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public DSSSignatureService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DSSSignatureService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

static {
    URL url = null;
    try {
        url = new URL("http://des-afirma.redsara.es/afirmaws/services/DSSAfirmaVerify?wsdl");
    } catch (MalformedURLException e) {
        // The failure is only printed, not rethrown, so class loading goes on.
        System.err.println("Can not initialize the default wsdl from http://des-afirma.redsara.es/afirmaws/services/DSSAfirmaVerify?wsdl");
    }
    WSDL_LOCATION = url;
}
      

    /**
     *
     * @return
     *     returns DSSSignature
     */
    @WebEndpoint(name = "DSSAfirmaVerify")
    public DSSSignature getDSSAfirmaVerify() {
        // The port QName must name a port in the service description, and the returned proxy
        // implements DSSSignature.
        return super.getPort(DSSAfirmaVerify, DSSSignature.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DSSSignature
     */
    @WebEndpoint(name = "DSSAfirmaVerify")
    public DSSSignature getDSSAfirmaVerify(WebServiceFeature... features) {
        // The given features, such as addressing or MTOM, apply only to this proxy.
        return super.getPort(DSSAfirmaVerify, DSSSignature.class, features);
    }

}
