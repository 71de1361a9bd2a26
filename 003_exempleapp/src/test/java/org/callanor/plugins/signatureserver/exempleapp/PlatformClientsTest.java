/*
 * startPlatform publishes PlatformStub once, on a free port, before any test, and stores its base
 * URL in the shared static base; wsdl turns that into each service's address. The tests then call
 * both sign clients, both verify clients and the certificate client against it. The verify test
 * first signs through sign, then checks that signature against the same document and against a
 * changed one.
 */
package org.callanor.plugins.signatureserver.exempleapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.UnaryOperator;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.callanor.pluginsib.validatecertificate.afirmacxf.ClientHandler;
import org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi.Validacion;
import org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi.ValidacionWS;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/**
 * Signs, verifies and validates certificates through the project's clients, against the
 * platform's stand-in on localhost.
 */
class PlatformClientsTest {

  static final String SUCCESS = "urn:oasis:names:tc:dss:1.0:resultmajor:Success";
  static final byte[] DOCUMENT = "document".getBytes(StandardCharsets.UTF_8);
  static String base;

  @BeforeAll
  static void startPlatform() throws Exception {
    int port;
    // Port 0 lets the system pick a free port; the socket is closed before publish so that
    // PlatformStub can bind the port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    base = PlatformStub.publish(port);
  }

  static URL wsdl(String service) throws Exception {
    return new URL(base + service + "?wsdl");
  }

  static String sign(byte[] document) throws Exception {
    return new org.callanor.pluginsib.signatureserver.afirmaserver.apiws.DSSSignatureService(wsdl("DSSAfirmaSign"))
        .getDSSAfirmaSign().sign(ExempleApp.signRequest(document));
  }

  @Test
  void signsThroughBothSignClients() throws Exception {
    String apiws = new org.callanor.plugins.signatureserver.afirmaserver.apiws.DSSSignatureService(
        wsdl("DSSAfirmaSign")).getDSSAfirmaSign().sign(ExempleApp.signRequest(DOCUMENT));
    for (String response : List.of(apiws, sign(DOCUMENT))) {
      assertTrue(response.contains(SUCCESS), response);
      // String.matches must cover the whole response, and "." does not match line breaks, so this
      // also requires a one-line response that holds a Base64 signature.
      assertTrue(response.matches(".*<dss:Base64Signature>[A-Za-z0-9+/=]+</dss:Base64Signature>.*"), response);
    }
  }

  @Test
  void verifiesTheSignatureOfItsDocumentOnlyThroughBothVerifyClients() throws Exception {
    String signResponse = sign(DOCUMENT);
    // Method references turn both verify ports into UnaryOperator, so one loop runs the same
    // checks on each.
    UnaryOperator<String> afirmaserver = new org.callanor.pluginsib.signatureserver.afirmaserver.validarfirmaapi
        .DSSSignatureService(wsdl("DSSAfirmaVerify")).getDSSAfirmaVerify()::verify;
    UnaryOperator<String> validarfirmaapi = new org.callanor.pluginsib.validatesignature.afirmacxf.validarfirmaapi
        .DSSSignatureService(wsdl("DSSAfirmaVerify")).getDSSAfirmaVerify()::verify;
    for (UnaryOperator<String> verify : List.of(afirmaserver, validarfirmaapi)) {
      String valid = verify.apply(ExempleApp.verifyRequest(DOCUMENT, signResponse));
      // The minor-result check also matches the longer "valid:signature:OnAllDocuments".
      assertTrue(valid.contains(SUCCESS) && valid.contains(":resultminor:valid:signature"), valid);
      // The same signature is sent with other document bytes; only the minor result is checked,
      // and it must report IncorrectSignature.
      String changed = verify.apply(ExempleApp.verifyRequest("changed".getBytes(StandardCharsets.UTF_8), signResponse));
      assertTrue(changed.contains(":resultminor:invalid:IncorrectSignature"), changed);
    }
  }

  @Test
  void validatesCertificatesWithTheHeaderOfACallersClientHandler() throws Exception {
    // Gets one entry per outbound message, so the final check also counts the calls.
    List<String> headersSent = new ArrayList<>();
    ClientHandler secureHeader = new ClientHandler() {
      @Override
      public void addSecureHeader(ValidacionWS validacionApiService) {
        validacionApiService.setHandlerResolver(portInfo -> List.of(new SOAPHandler<SOAPMessageContext>() {
          @Override
          public boolean handleMessage(SOAPMessageContext context) {
            try {
              // handleMessage runs for both the request and the response; only the outbound
              // request gets the header.
              if ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
                context.getMessage().getSOAPPart().getEnvelope().getHeader()
                    .addHeaderElement(new QName("urn:example:security", "Token")).setTextContent("token");
                // saveChanges makes the edit part of the message before the header text is read
                // back.
                context.getMessage().saveChanges();
                headersSent.add(context.getMessage().getSOAPHeader().getTextContent());
              }
              return true;
            } catch (Exception e) {
              // handleMessage cannot throw checked SOAP exceptions, so they are wrapped.
              throw new IllegalStateException(e);
            }
          }

          @Override
          public boolean handleFault(SOAPMessageContext context) {
            return true;
          }

          @Override
          public void close(MessageContext context) {
          }

          @Override
          public Set<QName> getHeaders() {
            return Set.of();
          }
        }));
      }
    };
    ValidacionWS service = new ValidacionWS(wsdl("ValidarCertificado"));
    // The resolver must be set before getValidarCertificado, because JAX-WS applies it to proxies
    // created afterwards; a proxy created earlier would send no token.
    secureHeader.addSecureHeader(service);
    Validacion validacion = service.getValidarCertificado();

    // valid.pem takes the PEM branch of validationRequest and expired.der takes the DER branch, so
    // both encodings are exercised.
    String valid = validacion.validarCertificado(ExempleApp.validationRequest(resource("valid.pem")));
    assertTrue(valid.contains("<sujeto>CN=Valid</sujeto>") && valid.contains("<resultado>valido</resultado>"), valid);
    String expired = validacion.validarCertificado(ExempleApp.validationRequest(resource("expired.der")));
    assertTrue(expired.contains("<resultado>caducado</resultado>"), expired);
    assertEquals(List.of("token", "token"), headersSent);
  }

  static byte[] resource(String name) throws Exception {
    // The leading slash resolves from the classpath root; a missing resource gives null and then a
    // NullPointerException at readAllBytes.
    try (InputStream in = PlatformClientsTest.class.getResourceAsStream("/" + name)) {
      return in.readAllBytes();
    }
  }
}
