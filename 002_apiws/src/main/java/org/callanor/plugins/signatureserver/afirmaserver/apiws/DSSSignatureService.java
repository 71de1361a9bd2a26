/*
 * Builds JAX-WS client proxies for the DSS signing port that DSSSignature declares. A fixed WSDL
 * location is parsed once, when the class loads. The no-argument constructor uses that location
 * with the SERVICE name, while the other constructors let callers point at another WSDL or service
 * name. Callers construct the service first and then ask it for the port, optionally passing
 * WebServiceFeature settings.
 */
package org.callanor.plugins.signatureserver.afirmaserver.apiws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DSSSignatureService", 
                  wsdlLocation = "https://des-afirma.redsara.es/afirmaws/services/DSSAfirmaSign?wsdl",
                  targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema") 
public class DSSSignatureService extends Service {

    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DSSSignatureService");
    /**
     * Port name passed to getPort, which both getDSSAfirmaSign overloads rely on.
     */
    public final static QName DSSAfirmaSign = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DSSAfirmaSign");
    static {
        // If the URL string fails to parse, the error is printed and WSDL_LOCATION stays null,
        // which the no-argument constructor then passes on to Service.
        URL url = null;
        try {
            url = new URL("https://des-afirma.redsara.es/afirmaws/services/DSSAfirmaSign?wsdl");
        } catch (MalformedURLException e) {
            System.err.println("Can not initialize the default wsdl from https://des-afirma.redsara.es/afirmaws/services/DSSAfirmaSign?wsdl");
        }
        WSDL_LOCATION = url;
    }

    public DSSSignatureService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public DSSSignatureService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DSSSignatureService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     *
     * @return
     *     returns DSSSignature
     */
    @WebEndpoint(name = "DSSAfirmaSign")
    public DSSSignature getDSSAfirmaSign() {
        return super.getPort(DSSAfirmaSign, DSSSignature.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DSSSignature
     */
    @WebEndpoint(name = "DSSAfirmaSign")
    public DSSSignature getDSSAfirmaSign(WebServiceFeature... features) {
        return super.getPort(DSSAfirmaSign, DSSSignature.class, features);
    }

}
