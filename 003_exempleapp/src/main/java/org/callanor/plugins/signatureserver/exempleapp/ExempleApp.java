/*
 * Runs the host flow once, in order: it builds a plugin record, loads the class the record names,
 * then calls the sign, verify and certificate services built from the base URL in args[0]. The
 * verify request is made from the sign response, so signing must come first. Any failure ends main
 * with an exception, whether a missing argument, a reflective error or a SOAP error.
 */
package org.callanor.plugins.signatureserver.exempleapp;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.callanor.pluginsib.signatureserver.afirmaserver.apiws.DSSSignatureService;
import org.callanor.pluginsib.validatecertificate.afirmacxf.validarcertificadoapi.ValidacionWS;

/**
 * The example host app: loads the signature-server plugin from its plugin record, then signs a
 * file, verifies that signature and validates a certificate through the platform's clients.
 * Arguments: the services' base URL (such as http://localhost:8080/afirmaws/services/), the file
 * to sign and a certificate file, PEM or DER.
 */
public class ExempleApp {

  static final String DSS = "urn:oasis:names:tc:dss:1.0:core:schema";

  public static void main(String[] args) throws Exception {
    String base = args[0];
    byte[] document = Files.readAllBytes(Paths.get(args[1]));

    Plugin plugin = new Plugin(1, "AfirmaLibs", "Servidor de firma",
        "org.callanor.plugin.signatureserver.afirmalibs.AfirmaLibsSignatureServerPlugin", new Properties());
    System.out.println(plugin.getNom() + ": " + load(plugin, "plugins.signatureserver.").getClass().getName());

    // Each client appends the service name and "?wsdl" to base, so base must end with a slash.
    String signResponse = new DSSSignatureService(new URL(base + "DSSAfirmaSign?wsdl"))
        .getDSSAfirmaSign().sign(signRequest(document));
    System.out.println(signResponse);

    // Fully qualified because this verify client's DSSSignatureService has the same simple name as
    // the imported sign client.
    System.out.println(new org.callanor.pluginsib.signatureserver.afirmaserver.validarfirmaapi.DSSSignatureService(
        new URL(base + "DSSAfirmaVerify?wsdl")).getDSSAfirmaVerify().verify(verifyRequest(document, signResponse)));

    System.out.println(new ValidacionWS(new URL(base + "ValidarCertificado?wsdl")).getValidarCertificado()
        .validarCertificado(validationRequest(Files.readAllBytes(Paths.get(args[2])))));
  }

  /**
   * Creates the class that the record names through its (String propertyKeyBase, Properties)
   * constructor, with the record's properties, as a host app does.
   */
  public static Object load(Plugin plugin, String propertyKeyBase) throws ReflectiveOperationException {
    // getConstructor finds only a public constructor with exactly these parameter types. A missing
    // class or constructor surfaces as ClassNotFoundException or NoSuchMethodException, and an
    // exception thrown inside the constructor surfaces as InvocationTargetException.
    return Class.forName(plugin.getClasse()).getConstructor(String.class, Properties.class)
        .newInstance(propertyKeyBase, plugin.getProperties());
  }

  static String signRequest(byte[] document) {
    return request("SignRequest", document, "");
  }

  /** A VerifyRequest for the document with the signature in signResponse, empty if it has none. */
  static String verifyRequest(byte[] document, String signResponse) {
    // Takes the text between the first "Base64Signature>" and the next "<"; for
    // "<dss:Base64Signature>QUJD</dss:Base64Signature>" that is "QUJD".
    Matcher signature = Pattern.compile("Base64Signature>([^<]*)<").matcher(signResponse);
    return request("VerifyRequest", document, "<dss:SignatureObject><dss:Base64Signature>"
        + (signature.find() ? signature.group(1) : "") + "</dss:Base64Signature></dss:SignatureObject>");
  }

  private static String request(String type, byte[] document, String signatureObject) {
    return "<dss:" + type + " xmlns:dss=\"" + DSS + "\"><dss:InputDocuments><dss:Document><dss:Base64Data>"
        + Base64.getEncoder().encodeToString(document) + "</dss:Base64Data></dss:Document></dss:InputDocuments>"
        + signatureObject + "</dss:" + type + ">";
  }

  /** The ValidarCertificado message for a certificate file, PEM or DER. */
  static String validationRequest(byte[] certificate) {
    // ISO-8859-1 maps each byte to one char, so binary DER decodes without error and the PEM
    // marker test works on both formats.
    String text = new String(certificate, StandardCharsets.ISO_8859_1);
    // For PEM, the regex drops the armour lines and all whitespace, so "-----BEGIN
    // CERTIFICATE-----\nMIIB\nAg==\n-----END CERTIFICATE-----" leaves "MIIBAg=="; DER bytes are
    // Base64-encoded whole.
    String base64 = text.contains("-----BEGIN") ? text.replaceAll("-----[^-]+-----|\\s", "")
        : Base64.getEncoder().encodeToString(certificate);
    return "<mensajeEntrada><certificado>" + base64 + "</certificado></mensajeEntrada>";
  }
}
