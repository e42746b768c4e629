/*
 * A Callable that, when run, returns the owner's current language as text, reached through the
 * static accessor on Minecraft and its language manager.
 */
package unnamed;

import java.util.concurrent.Callable;

class DescriptionTask implements Callable
{
    final Minecraft owner;

    DescriptionTask(Minecraft owner)
    {
        this.owner = owner;
    }

    public String describe()
    {
        return Minecraft.accessLanguageManager(this.owner).getLanguage().toString();
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
