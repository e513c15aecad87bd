/*
 * Stand-in for the VersionManager web service, which can't be reached from here. It answers the
 * four SOAP 1.1 document/literal operations that com.lordaRa.versionManager.stubs sends, on
 * 127.0.0.1 only, and keeps what it is told in plain files under DATA_DIR:
 *   lastUserID.txt             the last user ID handed out
 *   USER_PRODUCT.info          the product info of that user and product
 *   USER_PRODUCT.status        one line a call: the time sent, then running or stopped
 *   USER_PRODUCT.errors        the error text submitted, appended as it arrives
 * Start: java stubs/VersionManagerService.java PORT DATA_DIR
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VersionManagerService {
    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SERVICE_NS = "http://www.makelogicmldb.com/VersionManager";
    static final String TYPES_NS = "http://www.vendor.example/VersionManager";

    static File dataDir;

    public static void main(String[] args) throws Exception {
        dataDir = new File(args[1]);
        dataDir.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/VersionManager/VersionManager.asmx", VersionManagerService::handle);
        server.start();
        System.out.println("VersionManager stand-in listening on 127.0.0.1:" + args[0]);
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
            Element request = firstElement(child(envelope, SOAP_NS, "Body"));
            String operation = request.getLocalName();
            if (!SERVICE_NS.equals(request.getNamespaceURI()))
                throw new IllegalArgumentException("Unknown operation " + operation);
            String result;
            switch (operation) {
            case "getNewUserID":
                result = newUserID();
                break;
            case "acceptVersionManagerUserInfo":
                Element info = child(request, TYPES_NS, "productInfo");
                Properties props = new Properties();
                for (String field : new String[] {"versionManagerUserID", "operatingSystem", "productID", "ipAddress", "hostName"})
                    props.setProperty(field, text(info, field));
                try (OutputStream out = Files.newOutputStream(file(text(info, "versionManagerUserID"), text(info, "productID"), ".info").toPath())) {
                    props.store(out, "acceptVersionManagerUserInfo");
                }
                result = "OK";
                break;
            case "currentStatus":
                Element user = child(request, TYPES_NS, "userStatusInfo");
                String running = Boolean.parseBoolean(text(user, "status")) ? "running" : "stopped";
                append(file(text(user, "versionManagerUserID"), text(user, "productID"), ".status"), text(user, "currDateTime") + " " + running + "\n");
                result = "OK";
                break;
            case "submitErrors":
                append(file(text(request, "versionManagerUserID"), text(request, "productID"), ".errors"), text(request, "errMessage"));
                result = "OK";
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + operation);
            }
            body = "<" + operation + "Response xmlns=\"" + SERVICE_NS + "\"><" + operation + "Result xmlns=\"" + TYPES_NS + "\">"
                + result + "</" + operation + "Result></" + operation + "Response>";
        } catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + (e instanceof IllegalArgumentException ? e.getMessage() : "Unreadable request")
                + "</faultstring></soap:Fault>";
        }
        byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body>" + body
            + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Hands out the number after the last one stored, so a restart repeats no ID. */
    static String newUserID() throws IOException {
        File last = new File(dataDir, "lastUserID.txt");
        long id = last.exists() ? Long.parseLong(Files.readString(last.toPath()).trim()) + 1 : 1;
        Files.writeString(last.toPath(), Long.toString(id));
        return Long.toString(id);
    }

    static File file(String user, String product, String suffix) {
        return new File(dataDir, user + "_" + product + suffix);
    }

    static void append(File file, String text) throws IOException {
        Files.writeString(file.toPath(), text, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                return (Element) n;
        throw new IllegalStateException("empty element");
    }

    static Element child(Element parent, String namespace, String name) {
        Element found = find(parent, namespace, name);
        if (found == null)
            throw new IllegalStateException("no " + name);
        return found;
    }

    static Element find(Element parent, String namespace, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && namespace.equals(n.getNamespaceURI()) && name.equals(n.getLocalName()))
                return (Element) n;
        return null;
    }

    /** The text of a child in the types namespace; "" when the child is absent. */
    static String text(Element parent, String name) {
        Element found = find(parent, TYPES_NS, name);
        return found == null ? "" : found.getTextContent();
    }
}
