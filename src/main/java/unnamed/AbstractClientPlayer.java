/*
 * Resolves a player's skin and cape textures from the username. It builds resource keys and
 * download URLs from the name with non-ASCII characters stripped, then registers download textures
 * with the game's texture manager, reusing any texture already registered under the same key. The
 * constructor calls loadTextures, so the four instance fields are filled at construction when a
 * username is present and stay null otherwise.
 */
package unnamed;

public abstract class AbstractClientPlayer extends EntityPlayer {

    public static final ResourceLocation LOCATION_STEVE = new ResourceLocation("textures/entity/steve.png");
    public ThreadDownloadImageData skinImage;
    public ThreadDownloadImageData capeImage;
    public ResourceLocation skinLocation;
    public ResourceLocation capeLocation;

    public AbstractClientPlayer(World world, String name) {
        super(world, name);
        // This runs after the superclass constructor, so it reads whatever username that
        // constructor left; a null or empty name leaves all four fields null.
        this.loadTextures();
    }

    public void loadTextures() {
        if(this.username != null && !this.username.isEmpty()) {
            this.skinLocation = getSkinLocation(this.username);
            this.capeLocation = getCapeLocation(this.username);
            this.skinImage = downloadSkin(this.skinLocation, this.username);
            this.capeImage = downloadCape(this.capeLocation, this.username);
            // The buffer is assigned after the lookup, so when the manager already held a texture
            // for this key, the shared cached object's buffer is overwritten too.
            capeImage.imageBuffer = CapeImageBuffer.createCapeBuffer();
        }
    }

    public ThreadDownloadImageData getSkinImage() {
        return this.skinImage;
    }

    public ThreadDownloadImageData getCapeImage() {
        return this.capeImage;
    }

    public ResourceLocation getSkinLocation() {
        return this.skinLocation;
    }

    public ResourceLocation getCapeLocation() {
        return this.capeLocation;
    }

    public static ThreadDownloadImageData downloadSkin(ResourceLocation location, String playerName) {
        // Skins get LOCATION_STEVE as a fallback and an ImageBufferDownload transform; capes pass
        // neither.
        return getDownloadImage(location, getSkinUrl(playerName), LOCATION_STEVE, new ImageBufferDownload());
    }

    public static ThreadDownloadImageData downloadCape(ResourceLocation location, String playerName) {
        return getDownloadImage(location, getCapeUrl(playerName), null, null);
    }

    public static ThreadDownloadImageData getDownloadImage(ResourceLocation location, String url, ResourceLocation fallback, ImageTransform parser) {
        TextureManager textureManager = Minecraft.getMinecraft().getTextureManager();
        // A download object is created only when the key is missing, so on a hit the url, fallback
        // and parser arguments are ignored and callers share one object. The cast below throws
        // ClassCastException if a different texture type sits under the key.
        TextureObject texture = textureManager.getTexture(location);
        if(texture == null) {
            texture = new ThreadDownloadImageData(url, fallback, parser);
            textureManager.loadTexture(location, (TextureObject)texture);
        }

        return (ThreadDownloadImageData)texture;
    }

    /**
     * The skin and cape servers can't be reached from here: the system properties
     * "unnamed.skinServer" and "unnamed.capeServer" give the address used instead (this machine by
     * default).
     */
    public static String getSkinServer() {
        return System.getProperty("unnamed.skinServer", "http://127.0.0.1:8080");
    }

    public static String getCapeServer() {
        return System.getProperty("unnamed.capeServer", "http://127.0.0.1:8080");
    }

    public static String getSkinUrl(String playerName) {
        return String.format(getSkinServer() + "/MinecraftSkins/%s.png", new Object[]{StringUtils.stripNonAscii(playerName)});
    }

    public static String getCapeUrl(String playerName) {
        return getCapeServer() + "/capes/" + StringUtils.stripNonAscii(playerName) + ".png";
    }

    public static ResourceLocation getSkinLocation(String playerName) {
        // The "skins/", "cloaks/" and "skull/" prefixes keep one name's three textures under
        // separate keys.
        return new ResourceLocation("skins/" + StringUtils.stripNonAscii(playerName));
    }

    public static ResourceLocation getCapeLocation(String playerName) {
        return new ResourceLocation("cloaks/" + StringUtils.stripNonAscii(playerName));
    }

    public static ResourceLocation getSkullLocation(String playerName) {
        return new ResourceLocation("skull/" + StringUtils.stripNonAscii(playerName));
    }
}
