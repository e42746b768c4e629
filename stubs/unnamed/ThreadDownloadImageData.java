package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's downloaded texture (player skins and capes): until the image at its
 * url has been fetched on a background thread it is drawn as its fallback (a skin's is the
 * default skin), or as a blank placeholder where it has none; a fetched
 * image, passed through imageBuffer, replaces the placeholder the next time the texture is
 * bound. An image that can't be fetched leaves the placeholder.
 */
public class ThreadDownloadImageData implements TextureObject
{
	public final String imageUrl;
	public final ResourceLocation fallback;
	public ImageTransform imageBuffer;
	public volatile BufferedImage downloadedImage;
	public boolean uploaded;
	public int glTextureId = -1;

	public ThreadDownloadImageData(String imageUrl, ResourceLocation fallback, ImageTransform imageBuffer)
	{
		this.imageUrl = imageUrl;
		this.fallback = fallback;
		this.imageBuffer = imageBuffer;
	}

	public void loadTexture(IResourceManager resourceManager) throws IOException
	{
		// A new download starts on every call, so each resource reload fetches the image again;
		// the engine starts its download only on the first call.
		Thread thread = new Thread("Texture Downloader")
		{
			public void run()
			{
				try
				{
					HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
					connection.setConnectTimeout(2000);
					connection.setReadTimeout(2000);
					if (connection.getResponseCode() / 100 == 2)
					{
						InputStream in = connection.getInputStream();
						BufferedImage image = ImageIO.read(in);
						in.close();
						if (image != null && imageBuffer != null)
						{
							image = imageBuffer.apply(image);
						}
						downloadedImage = image;
					}
					connection.disconnect();
				}
				catch (Exception e)
				{
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	public int getId()
	{
		if (glTextureId == -1)
		{
			glTextureId = TextureUtil.nextId();
			TextureUtil.allocate(glTextureId, 1, 1);
			TextureUtil.upload(glTextureId, new int[] {0}, 1, 1);
		}
		BufferedImage image = downloadedImage;
		if (image != null && !uploaded)
		{
			uploaded = true;
			int w = image.getWidth(), h = image.getHeight();
			TextureUtil.allocate(glTextureId, w, h);
			TextureUtil.upload(glTextureId, image.getRGB(0, 0, w, h, null, 0, w), w, h);
		}
		return glTextureId;
	}
}
