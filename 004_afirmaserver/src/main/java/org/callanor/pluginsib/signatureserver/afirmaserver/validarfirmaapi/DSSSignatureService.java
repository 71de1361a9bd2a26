/*
 * Builds JAX-WS proxies for the verification operation, mirroring the signing service class in the
 * apiws package. A static initializer parses a default WSDL location once, at class load. The
 * no-argument constructor uses that default, and the other constructors accept a caller-supplied
 * WSDL and, optionally, a service name. getDSSAfirmaVerify returns a port typed as this package's
 * DSSSignature interface, so verify calls go through the returned proxy.
 */
package org.callanor.pluginsib.signatureserver.afirmaserver.validarfirmaapi;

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
     * Remains null if parsing fails, since the exception is caught and only reported on standard
     * error.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DSSSignatureService");
    public final static QName DSSAfirmaVerify = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DSSAfirmaVerify");

    static {
        URL url = null;
        try {
            url = new URL("http://des-afirma.redsara.es/afirmaws/services/DSSAfirmaVerify?wsdl");
        } catch (MalformedURLException e) {
        	 System.err.println("Can not initialize the default wsdl from http://des-afirma.redsara.es/afirmaws/services/DSSAfirmaVerify?wsdl");
        }
        WSDL_LOCATION = url;
    }

    public DSSSignatureService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * Lets callers point at another service QName; the other two constructors always use SERVICE.
     */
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
    @WebEndpoint(name = "DSSAfirmaVerify")
    public DSSSignature getDSSAfirmaVerify() {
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
        return super.getPort(DSSAfirmaVerify, DSSSignature.class, features);
    }

}
