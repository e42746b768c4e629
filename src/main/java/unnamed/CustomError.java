/*
 * An Error subclass with no message or cause, so only its type identifies it.
 */
package unnamed;

public class CustomError extends Error
{
    public CustomError()
    {
        
    }
}
