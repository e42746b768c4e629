package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the sign-in service that AccountUtils posts logins to, which can't be reached
 * here. It listens on this machine only, takes a form "user=NAME&password=PASSWORD" and answers
 * 200 when the password is the one it was given for that name, 403 otherwise. It checks nothing
 * else. Point the client at it with -Dunnamed.loginUrl=http://127.0.0.1:PORT/login. A signed-in
 * player joining a server that asks for sign-in posts its login and the server's id to "join";
 * the server asks "hasJoined" with the name and its id, and is answered 200 if they match.
 * Start: java -cp target/classes unnamed.LocalLoginServer PORT NAME:PASSWORD ...
 */
public class LocalLoginServer
{
    /** Name to password; filled before or while the server runs. */
    public final Map<String, String> users = new ConcurrentHashMap<String, String>();
    /** Name to the id of the server it last joined. */
    public final Map<String, String> joined = new ConcurrentHashMap<String, String>();
    public HttpServer server;

    public static void main(String args[]) throws IOException
    {
        LocalLoginServer login = start(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++)
        {
            int split = args[i].indexOf(':');
            login.users.put(args[i].substring(0, split), args[i].substring(split + 1));
        }
        System.out.println("Sign-in stand-in on 127.0.0.1:" + login.getPort() + " for " + login.users.keySet());
    }

    /**
     * Port 0 takes any free port; getPort tells which.
     */
    public static LocalLoginServer start(int port) throws IOException
    {
        final LocalLoginServer login = new LocalLoginServer();
        login.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        login.server.createContext("/", new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) > 0;)
                {
                    body.write(buffer, 0, n);
                }
                Map<String, String> form = new HashMap<String, String>();
                for (String pair : body.toString("UTF-8").split("&"))
                {
                    int split = pair.indexOf('=');
                    if (split > 0)
                    {
                        form.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
                    }
                }
                String path = exchange.getRequestURI().getPath();
                String password = form.containsKey("user") ? login.users.get(form.get("user")) : null;
                boolean ok = password != null && password.equals(form.get("password"));
                if (path.endsWith("/hasJoined"))
                {
                    ok = form.containsKey("serverId") && form.get("serverId").equals(login.joined.get(form.get("user")));
                }
                else if (ok && path.endsWith("/join") && form.containsKey("serverId"))
                {
                    login.joined.put(form.get("user"), form.get("serverId"));
                }
                byte[] answer = (ok ? "OK" : "Bad login").getBytes("UTF-8");
                exchange.sendResponseHeaders(ok ? 200 : 403, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        login.server.start();
        return login;
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }
}
