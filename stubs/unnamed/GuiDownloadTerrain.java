package unnamed;

/**
 * Stand-in for the engine's "downloading terrain" screen, shown while a world is joined over a
 * connection; no such join happens here.
 */
public class GuiDownloadTerrain extends GuiScreen
{
}
