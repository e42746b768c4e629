/*
 * Supplies one fixed user name and password to Java's network authentication, ignoring which host,
 * scheme or prompt asked for them.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public final class CredentialAuthenticator extends Authenticator
{
    final String username;
    final String password;

    public CredentialAuthenticator(String username, String password)
    {
        this.username = username;
        this.password = password;
    }

    @Override
    public PasswordAuthentication getPasswordAuthentication()
    {
        // A new char array is built from the stored password on every request.
        return new PasswordAuthentication(this.username, this.password.toCharArray());
    }
}
