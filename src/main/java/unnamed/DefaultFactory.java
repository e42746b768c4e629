/*
 * Builds a DefaultEntity from the context and the descriptor's key, values and flags.
 */
package unnamed;

final class DefaultFactory extends Factory
{
    @Override
    public Entity create(Context context, final Descriptor descriptor)
    {
        return new DefaultEntity(context, descriptor.getKey(), descriptor.getValues(), descriptor.getFlags());
    }
}
