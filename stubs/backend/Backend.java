/*
 * Answers every host in HOSTS from one in-process HttpServer on the loopback address, where the
 * app's real services are reached over the network. start() points the JVM's proxy properties at a
 * local socket. tunnel() ends each CONNECT with TLS under a keytool-made certificate for all those
 * names, and each request then reaches Db.handle. Failures come back as JSON with status false:
 * Http.Fail's code, or 500 for any other runtime exception. The stub also makes the JVM's default
 * TLS context and HttpsURLConnection trust only its own key store.
 */
package backend;

// Stand-in for the app's REST backend: an in-memory server for every host the app names, reached
// through a local HTTP/HTTPS proxy that the JVM's proxy and trust-store settings point at.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public final class Backend {

    static final String[] HOSTS = {"backend.example", "api.backend.example", "payment.service.example",
            "cdn.service.example", "api.coinapp.example", "payment.coinapp.example", "messaging-api.example",
            "uploads.example", "files.example", "cdn.example", "media.example", "media-cdn.example",
            "images.media-cdn.example", "images.live-app.example", "portal.example", "achievements.example",
            "legal.example", "static.example", "chat.app.example", "game-server.example", "www.live-share.example",
            "www.livestream.example", "www.share-host.example", "www.stream-host.example", "www.stream-share.example"};
    private static final String PASSWORD = "backend";
    private static Backend running;

    public final Db db;
    private final HttpServer http;
    private final ServerSocket proxy;
    private final SSLContext tls;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    private Backend() throws Exception {
        db = new Db();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        File store = keyStore();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext trusting = SSLContext.getInstance("TLS");
        trusting.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(trusting);
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
        proxy = new ServerSocket(0, 50, loopback);
        http.start();
        pool.execute(this::acceptProxy);
    }

    /**
     * Starts the server (once per class loader) and points the JVM's proxy settings at it. The
     * default TLS context and the trust-store settings trust its certificate; some TLS providers
     * keep the first default trust they build, so start this before anything in the JVM uses TLS.
     */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend did not start", e);
            }
        }
        String host = InetAddress.getLoopbackAddress().getHostAddress(), port = String.valueOf(running.proxy.getLocalPort());
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        return running;
    }

    /** One key for the JVM (servers of other class loaders share it), made with keytool and trusted through the JVM's trust-store settings. */
    private static File keyStore() throws Exception {
        String made = System.getProperty("backend.keyStore");
        if (made != null && new File(made).isFile()) return new File(made);
        File dir = Files.createTempDirectory("backend-tls").toFile();
        File store = new File(dir, "backend.p12");
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "backend", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                "-dname", "CN=backend.example", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        store.deleteOnExit();
        dir.deleteOnExit();
        System.setProperty("backend.keyStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return store;
    }

    private void acceptProxy() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** CONNECT opens TLS for the named host; any other request (absolute URI) goes on as plain HTTP. */
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String line = readLine(in);
            if (line.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) ;
                String target = line.split(" ")[1];
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(client,
                        target.substring(0, target.lastIndexOf(':')), proxy.getLocalPort(), true);
                ssl.setUseClientMode(false);
                pipe(ssl, null);
            } else {
                pipe(client, (line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException e) {
            close(client);
        }
    }

    private void pipe(Socket client, byte[] first) throws IOException {
        Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
        if (first != null) server.getOutputStream().write(first);
        pool.execute(() -> copy(client, server));
        copy(server, client);
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Http.Reply reply;
        try {
            reply = db.handle(new Http.Req(ex));
        } catch (Http.Fail f) {
            reply = new Http.Reply(f.code, Http.json(Json.o("status", false, "message", f.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Http.Reply(500, Http.json(Json.o("status", false, "message", String.valueOf(e))));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
