/*
 * A JAX-WS client for the certificate validation service. Each constructor picks a WSDL address
 * and a service name, and getValidarCertificado asks the runtime for a Validacion proxy bound to
 * the ValidarCertificado port. Callers may pass their own WSDL URL; the no-argument constructor
 * uses the fixed remote one. A handler resolver set on the service applies only to proxies
 * obtained after it is set.
 */
package org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ValidacionWS",
                  wsdlLocation = "https://des-afirma.redsara.es/afirmaws/services/ValidarCertificado?wsdl",
                  targetNamespace = "http://afirmaws/services/ValidarCertificado")
public class ValidacionWS extends Service {

    public final static URL WSDL_LOCATION;

    /**
     * Must match the service element of whichever WSDL is read, or creating the service fails.
     */
    public final static QName SERVICE = new QName("http://afirmaws/services/ValidarCertificado", "ValidacionWS");
    /**
     * Port name that getPort resolves against the WSDL; it must equal the port declared there.
     */
    public final static QName ValidarCertificado = new QName("http://afirmaws/services/ValidarCertificado", "ValidarCertificado");

    static {
        // A malformed URL is only reported; WSDL_LOCATION then stays null.
        URL url = null;
        try {
            // new URL only checks syntax; nothing is fetched when the class loads.
            url = new URL("https://des-afirma.redsara.es/afirmaws/services/ValidarCertificado?wsdl");
        } catch (MalformedURLException e) {
            System.err.println("Can not initialize the default wsdl from https://des-afirma.redsara.es/afirmaws/services/ValidarCertificado?wsdl");
        }
        WSDL_LOCATION = url;
    }

    public ValidacionWS(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ValidacionWS(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Reads the WSDL from the remote address in WSDL_LOCATION when the service is created.
     */
    public ValidacionWS() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     *
     * @return
     *     returns Validacion
     */
    @WebEndpoint(name = "ValidarCertificado")
    public Validacion getValidarCertificado() {
        // Each call yields a proxy carrying the handlers that the service's resolver supplies at
        // that moment.
        return super.getPort(ValidarCertificado, Validacion.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Validacion
     */
    @WebEndpoint(name = "ValidarCertificado")
    public Validacion getValidarCertificado(WebServiceFeature... features) {
        return super.getPort(ValidarCertificado, Validacion.class, features);
    }

}
