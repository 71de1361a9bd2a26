/*
 * Abstract hook through which subclasses add a secure header to a given ValidacionWS service
 * instance.
 */
package org.callanor.pluginsib.validatecertificate.afirmacxf;

import org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi.ValidacionWS;

public abstract class ClientHandler {
    public abstract void addSecureHeader(ValidacionWS validacionApiService);
}
