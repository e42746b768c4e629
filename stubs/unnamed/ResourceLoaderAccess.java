package unnamed;

/**
 * Stand-in for the engine's compiler-made mark that lets the sound URL handler reach the
 * connection's constructor; it carries nothing.
 */
class ResourceLoaderAccess
{
}
