package unnamed;

import java.io.IOException;

/**
 * Stand-in for the engine's interface of a texture the texture manager can bind.
 */
public interface TextureObject
{
	void loadTexture(IResourceManager resourceManager) throws IOException;

	int getId();
}
