package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the update notes server that Updater reads, which can't be reached here. It
 * listens on this machine only and answers every request with the one notes file it was given.
 * Point Updater at it with -Dunnamed.updateUrl=http://127.0.0.1:PORT/client/update.txt.
 * Start: java -cp target/classes unnamed.UpdateFileServer PORT FILE (update.txt beside this file
 * is a sample notes file).
 */
public class UpdateFileServer
{
    public static void main(String args[]) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " on port " + server.getAddress().getPort());
    }

    /**
     * Port 0 takes any free port; the server's address tells which.
     */
    public static HttpServer start(int port, final File file) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }
}
