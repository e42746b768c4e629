/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

public class ClientException extends Exception
{
    public ClientException(String message)
    {
        super(message);
    }
}
