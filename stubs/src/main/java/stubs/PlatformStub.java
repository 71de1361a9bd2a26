/*
 * Publishes sign, verify and certificate endpoints on localhost. Sign and verify use SHA256withRSA
 * over the decoded Base64Data, with the key pair made in publish, and certificates are judged by
 * their validity dates alone. Every failure comes back as an error element in the reply, not as a
 * SOAP fault.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the remote signing and validation platform: publishes its sign, verify and
 * certificate validation services on localhost, signing and verifying with a key pair made at
 * start.
 */
public class PlatformStub {

    static final String DSS = "urn:oasis:names:tc:dss:1.0:core:schema";
    static final String MAJOR = "urn:oasis:names:tc:dss:1.0:resultmajor:";
    static final String MINOR = "urn:oasis:names:tc:dss:1.0:resultminor:";
    static final String VALIDAR = "http://afirmaws/services/ValidarCertificado";

    /** Made when the stand-in starts; its sign and verify services share it. */
    static KeyPair keys;

    /**
     * Publishes the three services under http://localhost:PORT/afirmaws/services/ and returns that
     * base URL.
     */
    public static String publish(int port) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        String base = "http://localhost:" + port + "/afirmaws/services/";
        Endpoint.publish(base + "DSSAfirmaSign", new Sign());
        Endpoint.publish(base + "DSSAfirmaVerify", new Verify());
        Endpoint.publish(base + "ValidarCertificado", new ValidarCertificado());
        return base;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(publish(Integer.parseInt(args[0])));
        Thread.currentThread().join();
    }

    /** Text of the first element of that local name in any namespace, or null. */
    static String text(Document document, String name) {
        Node node = document.getElementsByTagNameNS("*", name).item(0);
        return node == null ? null : node.getTextContent().trim();
    }

    static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    /** A DSS response of that type: its Result, with extra elements inside it, then what follows it. */
    static String response(String type, String major, String inResult, String afterResult) {
        return "<dss:" + type + " xmlns:dss=\"" + DSS + "\"><dss:Result><dss:ResultMajor>" + MAJOR + major
            + "</dss:ResultMajor>" + inResult + "</dss:Result>" + afterResult + "</dss:" + type + ">";
    }

    static String requesterError(String type, Exception e) {
        return response(type, "RequesterError", "<dss:ResultMessage>" + escape(String.valueOf(e.getMessage()))
            + "</dss:ResultMessage>", "");
    }

    /** Decodes a Base64 element, failing with a message when it is missing or empty. */
    static byte[] decode(Document request, String name) {
        String value = text(request, name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Missing " + name);
        }
        return Base64.getMimeDecoder().decode(value);
    }

    @WebService(targetNamespace = DSS, name = "DSSSignature", serviceName = "DSSSignatureService", portName = "DSSAfirmaSign")
    @SOAPBinding(style = SOAPBinding.Style.RPC)
    public static class Sign {
        @WebMethod
        @WebResult(name = "signReturn", targetNamespace = DSS, partName = "signReturn")
        public String sign(@WebParam(partName = "dssXML", name = "dssXML") String dssXML) {
            try {
                Signature signer = Signature.getInstance("SHA256withRSA");
                signer.initSign(keys.getPrivate());
                signer.update(decode(parse(dssXML), "Base64Data"));
                String signature = Base64.getEncoder().encodeToString(signer.sign());
                return response("SignResponse", "Success", "", "<dss:SignatureObject><dss:Base64Signature>"
                    + signature + "</dss:Base64Signature></dss:SignatureObject>");
            } catch (Exception e) {
                return requesterError("SignResponse", e);
            }
        }
    }

    @WebService(targetNamespace = DSS, name = "DSSSignature", serviceName = "DSSSignatureService", portName = "DSSAfirmaVerify")
    @SOAPBinding(style = SOAPBinding.Style.RPC)
    public static class Verify {
        @WebMethod
        @WebResult(name = "verifyReturn", targetNamespace = DSS, partName = "verifyReturn")
        public String verify(@WebParam(partName = "dssXML", name = "dssXML") String dssXML) {
            try {
                Document request = parse(dssXML);
                byte[] document = decode(request, "Base64Data");
                byte[] signature = decode(request, "Base64Signature");
                Signature verifier = Signature.getInstance("SHA256withRSA");
                verifier.initVerify(keys.getPublic());
                verifier.update(document);
                String minor = verifier.verify(signature) ? "valid:signature:OnAllDocuments"
                    : "invalid:IncorrectSignature";
                return response("VerifyResponse", "Success", "<dss:ResultMinor>" + MINOR + minor + "</dss:ResultMinor>", "");
            } catch (Exception e) {
                return requesterError("VerifyResponse", e);
            }
        }
    }

    @WebService(targetNamespace = VALIDAR, name = "Validacion", serviceName = "ValidacionWS", portName = "ValidarCertificado")
    @SOAPBinding(style = SOAPBinding.Style.RPC)
    public static class ValidarCertificado {

        @WebMethod(operationName = "ValidarCertificado")
        @WebResult(name = "ValidarCertificadoReturn", targetNamespace = VALIDAR, partName = "ValidarCertificadoReturn")
        public String validarCertificado(@WebParam(partName = "parametrosIn", name = "parametrosIn") String parametrosIn) {
            try {
                byte[] encoded = decode(parse(parametrosIn), "certificado");
                X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
                String resultado = "valido";
                try {
                    certificate.checkValidity();
                } catch (CertificateExpiredException e) {
                    resultado = "caducado";
                } catch (CertificateNotYetValidException e) {
                    resultado = "aunNoValido";
                }
                return "<mensajeSalida><sujeto>" + escape(certificate.getSubjectX500Principal().getName())
                    + "</sujeto><numeroSerie>" + certificate.getSerialNumber().toString(16) + "</numeroSerie><resultado>" + resultado
                    + "</resultado></mensajeSalida>";
            } catch (Exception e) {
                return "<mensajeSalida><error>" + escape(String.valueOf(e.getMessage())) + "</error></mensajeSalida>";
            }
        }
    }
}
