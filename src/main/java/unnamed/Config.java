/*
 * Central static hub for the game client's settings, display setup and assorted helpers. init
 * stores the settings and client objects and the desktop display mode. startup then works in a
 * fixed order: it recreates the display with multisampling when requested, applies the fullscreen
 * size, and finally records the main thread and sets thread priorities. The many getters read the
 * stored settings object, and several tri-state getters combine a per-feature value with
 * fancyGraphics. Logging goes to stdout with a fixed prefix. Resource lookups go through the
 * client's resource manager or the first selected pack, and the remaining helpers cover clamping,
 * parsing, version comparison and integer hashing.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.opengl.PixelFormat;
import org.lwjgl.util.glu.GLU;

/**
 * All state here is static. Most getters return a fixed fallback while gameSettings is null, so
 * they work before init. The tri-state flags, isRainOff, isCloudsFancy and isCloudsOff
 * dereference it directly and need init first.
 */
public class Config {
   public static final String NAME = "OptiFine";
   public static final String MC_VERSION = "1.6.2";
   public static final String EDITION = "HD_U";
   public static final String PATCH = "B1";
   /**
    * Equals NAME, MC_VERSION, EDITION and PATCH joined by underscores. getVersion returns its own
    * copy of this literal, so the two must be kept in step.
    */
   public static final String VERSION = "OptiFine_1.6.2_HD_U_B1";
   /**
    * No method of this class assigns it. getTexturePackName only reads it.
    */
   public static String texturePackName = null;
   /**
    * Set by init. While it is null, the null-checking getters return their fallbacks.
    */
   public static GameSettings gameSettings = null;
   /**
    * Set by init. Most resource and display helpers dereference it without a null check, so they
    * need init first. getRenderEngine and getSomething2 are the exceptions.
    */
   public static Minecraft minecraft = null;
   /**
    * One-way latch set by checkDisplayCreated, so system info is printed and the VersionChecker
    * thread is started at most once.
    */
   public static boolean initialized = false;
   /**
    * Recorded by startup. Until then isMainThread returns false on every thread.
    */
   public static Thread mainThread = null;
   /**
    * Captured in init. It serves as the bit-depth and frequency reference when filtering display
    * modes, and as the fallback mode and size.
    */
   public static DisplayMode desktopDisplayMode = null;
   /**
    * Copied from the settings in startup. getFsaaSamples reads this copy, so later edits to the
    * setting do not reach createDisplay or isFsaaOrDouble.
    */
   public static int fsaaSamples = 0;
   /**
    * Lazy cache for getAvailableProcessors. A value of 0 means the runtime has not been queried
    * yet.
    */
   public static int availableProcessors = 0;
   public static boolean unusedFlagA = false;
   /**
    * 0 means the pack says nothing, 1 is "fast" and 2 is "fancy", as set by loadTexturePackClouds
    * and read by isCloudsFancy.
    */
   public static int texturePackClouds = 0;
   public static boolean unusedFlagB = false;
   public static boolean displayModeChanged = false;
   public static boolean displayUpdated = false;
   /**
    * Set while the zoom key is held; the entity renderer switches it.
    */
   public static boolean zoomMode = false;
   /**
    * Built on the raw stdout file descriptor, so output still reaches the console if System.out is
    * later replaced with System.setOut.
    */
   public static PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out));
   public static final Boolean DEFAULT_TRUE = true;
   public static final Float DEFAULT_FLOAT_0_2 = 0.2F;
   public static final Boolean DEFAULT_FALSE = false;
   public static final Boolean DEFAULT_FALSE_2 = false;
   public static final Integer DEFAULT_ZERO = 0;
   /**
    * Same value that getMipmapFilter returns for mipmap type 0.
    */
   public static final Integer DEFAULT_MIN_FILTER = 9984;
   /**
    * Used both as the blend default and as the baseline in isBlendAboveDefault.
    */
   public static final Float DEFAULT_FLOAT_0_1 = 0.1F;
   public static final Boolean DEFAULT_FALSE_3 = false;
   public static final Integer DEFAULT_ZERO_2 = 0;
   public static final Integer DEFAULT_25 = 25;
   public static final Integer DEFAULT_3 = 3;
   public static final Boolean DEFAULT_FALSE_4 = false;

   public static String getVersion() {
      return "OptiFine_1.6.2_HD_U_B1";
   }

   /**
    * Must run before startup, which reads gameSettings.fsaaSamples, and before any getter that
    * dereferences gameSettings or minecraft without a check.
    */
   public static void init(GameSettings settings) {
      gameSettings = settings;
      minecraft = Minecraft.getMinecraft();
      desktopDisplayMode = Display.getDesktopDisplayMode();
   }

   /**
    * The order matters. setThreadPriorities calls mainThread.setPriority, so mainThread is
    * assigned first; otherwise the NullPointerException would be caught there and only logged.
    * createDisplay reads the fsaaSamples value copied just before it.
    */
   public static void startup() {
      checkDisplayCreated();
      fsaaSamples = gameSettings.fsaaSamples;
      createDisplay();
      updateDisplayMode();
      mainThread = Thread.currentThread();
      setThreadPriorities();
   }

   /**
    * Safe to call repeatedly. It does nothing until the display exists, and nothing after the
    * first success.
    */
   public static void checkDisplayCreated() {
      if(!initialized) {
         if(Display.isCreated()) {
            initialized = true;
            printSystemInfo();
            startDisplayThread();
         }
      }
   }

   public static void printSystemInfo() {
      info("");
      info(getVersion());
      info((new Date()).toString());
      info("OS: " + System.getProperty("os.name") + " (" + System.getProperty("os.arch") + ") version " + System.getProperty("os.version"));
      info("Java: " + System.getProperty("java.version") + ", " + System.getProperty("java.vendor"));
      info("VM: " + System.getProperty("java.vm.name") + " (" + System.getProperty("java.vm.info") + "), " + System.getProperty("java.vm.vendor"));
      info("LWJGL: " + Sys.getVersion());
      // These strings need a current GL context.
      info("OpenGL: " + GL11.glGetString(GL11.GL_RENDERER) + " version " + GL11.glGetString(GL11.GL_VERSION) + ", " + GL11.glGetString(GL11.GL_VENDOR));
      // For example, code 21 becomes "2.1" through integer division and remainder by 10.
      int versionCode = getOpenGlVersionCode();
      String versionText = versionCode / 10 + "." + versionCode % 10;
      info("OpenGL Version: " + versionText);
      // Each missing capability is reported once at startup. Present capabilities are not logged.
      if(!GLContext.getCapabilities().OpenGL12) {
         info("OpenGL Mipmap levels: Not available (GL12.GL_TEXTURE_MAX_LEVEL)");
      }

      if(!GLContext.getCapabilities().GL_NV_fog_distance) {
         info("OpenGL Fancy fog: Not available (GL_NV_fog_distance)");
      }

      if(!GLContext.getCapabilities().GL_ARB_occlusion_query) {
         info("OpenGL Occlussion culling: Not available (GL_ARB_occlusion_query)");
      }

      // log and info produce identical output, so the mix of the two here does not change the
      // result.
      int maxTextureSize = Minecraft.getGLMaximumTextureSize();
      log("Maximum texture size: " + maxTextureSize + "x" + maxTextureSize);
   }

   public static boolean hasNvFogDistance() {
      return GLContext.getCapabilities().GL_NV_fog_distance;
   }

   public static boolean hasOcclusionQuery() {
      return GLContext.getCapabilities().GL_ARB_occlusion_query;
   }

   /**
    * Walks up the capability flags and returns the last version before the first unsupported one,
    * encoded as major*10+minor. For example, support up to 2.1 but not 3.0 gives 21. A context
    * without 1.1 still reports 10, and anything with 4.0 reports 40.
    */
   public static int getOpenGlVersionCode() {
      return !GLContext.getCapabilities().OpenGL11?10:(!GLContext.getCapabilities().OpenGL12?11:(!GLContext.getCapabilities().OpenGL13?12:(!GLContext.getCapabilities().OpenGL14?13:(!GLContext.getCapabilities().OpenGL15?14:(!GLContext.getCapabilities().OpenGL20?15:(!GLContext.getCapabilities().OpenGL21?20:(!GLContext.getCapabilities().OpenGL30?21:(!GLContext.getCapabilities().OpenGL31?30:(!GLContext.getCapabilities().OpenGL32?31:(!GLContext.getCapabilities().OpenGL33?32:(!GLContext.getCapabilities().OpenGL40?33:40)))))))))));
   }

   /**
    * Thread.enumerate silently drops threads that do not fit in the array, so the array is sized
    * with headroom above activeCount. Passing false limits the scan to this group and excludes
    * subgroups.
    */
   public static void setThreadPriorities() {
      try {
         ThreadGroup group = Thread.currentThread().getThreadGroup();
         if(group == null) {
            return;
         }

         Thread[] threads = new Thread[(group.activeCount() + 10) * 2];
         group.enumerate(threads, false);
         // 5 equals Thread.NORM_PRIORITY. Workers drop to 3 only when isLowPriorityThreads holds,
         // which requires a single processor.
         int mainPriority = 5;
         int workerPriority = 5;
         if(isLowPriorityThreads()) {
            workerPriority = 3;
         }

         mainThread.setPriority(mainPriority);

         for(int i = 0; i < threads.length; ++i) {
            Thread thread = threads[i];
            // Only NamedThread instances are adjusted. Other threads in the group keep their
            // priority.
            if(thread != null && thread instanceof NamedThread) {
               thread.setPriority(workerPriority);
            }
         }

      } catch (Throwable e) {
         log(e.getClass().getName() + ": " + e.getMessage());
      }
   }

   public static boolean isMainThread() {
      return Thread.currentThread() == mainThread;
   }

   public static void startDisplayThread() {
      VersionChecker thread = new VersionChecker();
      thread.start();
   }

   public static boolean isMipmapEnabled() {
      return getMipmapLevels() > 0;
   }

   public static int getMipmapLevels() {
      // A value of 0 means mipmapping is off, which is what isMipmapEnabled tests.
      return gameSettings == null?DEFAULT_ZERO.intValue():gameSettings.mipmapLevels;
   }

   public static int getMipmapFilter() {
      if(gameSettings == null) {
         return DEFAULT_MIN_FILTER.intValue();
      } else {
         // Types 2 and 3 pick a different value when isFsaaOrDouble holds, and otherwise fall back
         // to the type 1 value. Unknown types get the type 0 value.
         switch(gameSettings.mipmapType) {
         case 0:
            return 9984;
         case 1:
            return 9986;
         case 2:
            return isFsaaOrDouble()?9985:9986;
         case 3:
            return isFsaaOrDouble()?9987:9986;
         default:
            return 9984;
         }
      }
   }

   public static boolean isBlendAboveDefault() {
      // The 1e-5 margin means a value must exceed the default by more than float rounding noise to
      // count as above it.
      return getBlendDefault() > DEFAULT_FLOAT_0_1.floatValue() + 1.0E-5F;
   }

   public static float getBlendDefault() {
      return DEFAULT_FLOAT_0_1.floatValue();
   }

   public static boolean isQuality2() {
      // The capability is checked before the setting, so fog type 2 reads as false on hardware
      // without GL_NV_fog_distance.
      return !hasNvFogDistance()?false:(gameSettings == null?false:gameSettings.fogType == 2);
   }

   public static boolean isQuality1() {
      return gameSettings == null?false:gameSettings.fogType == 1;
   }

   public static boolean isQuality3() {
      return gameSettings == null?false:gameSettings.fogType == 3;
   }

   public static float getFloatOption() {
      return gameSettings == null?DEFAULT_FLOAT_0_2.floatValue():gameSettings.floatOption;
   }

   public static boolean isBoolOptionA() {
      return gameSettings == null?DEFAULT_FALSE_2.booleanValue():gameSettings.boolOptionA;
   }

   public static boolean isBoolOptionB() {
      // Gated on isBoolOptionA, so boolOptionB has no effect while A is off.
      return !isBoolOptionA()?false:(gameSettings == null?false:gameSettings.boolOptionB);
   }

   public static boolean isBoolOptionC() {
      return gameSettings == null?DEFAULT_FALSE_3.booleanValue():gameSettings.boolOptionC;
   }

   public static int getIntOption() {
      return gameSettings == null?DEFAULT_ZERO_2.intValue():gameSettings.intOption;
   }

   /**
    * Stays null until setNewRelease is called.
    */
   public static String newRelease;

   public static void setNewRelease(String version) {
      newRelease = version;
   }

   public static void log(String message) {
      out.print("[OptiFine] ");
      out.println(message);
   }

   public static void warn(String message) {
      out.print("[OptiFine] [WARN] ");
      out.println(message);
   }

   public static void error(String message) {
      out.print("[OptiFine] [ERROR] ");
      out.println(message);
   }

   /**
    * Alias of log. It writes the same prefix and adds no level tag.
    */
   public static void info(String message) {
      log(message);
   }

   public static int getIntOption2() {
      return gameSettings != null?gameSettings.intOption2:1;
   }

   public static boolean isMoreUpdatesWhenMoving() {
      return gameSettings != null?gameSettings.moreUpdatesWhenMoving:true;
   }

   public static boolean isFancyGraphics() {
      return gameSettings == null?false:gameSettings.fancyGraphics;
   }

   public static boolean isSmoothLighting() {
      // Any nonzero ambientOcclusion level counts as enabled.
      return gameSettings == null?false:gameSettings.ambientOcclusion != 0;
   }

   /**
    * Tri-state setting: 0 follows fancyGraphics, 2 is true, and any other value
    * is false. isWaterFancy, isLeavesFancy, isFlagG and isFlagH use the same rule. None of them
    * checks gameSettings for null.
    */
   public static boolean isRainFancy() {
      return gameSettings.rain == 0?gameSettings.fancyGraphics:gameSettings.rain == 2;
   }

   public static boolean isWaterFancy() {
      return gameSettings.water == 0?gameSettings.fancyGraphics:gameSettings.water == 2;
   }

   /**
    * Value 3 of the same field, for which isRainFancy is false.
    */
   public static boolean isRainOff() {
      return gameSettings.rain == 3?true:false;
   }

   /**
    * A nonzero own setting wins, with 2 meaning true. Otherwise a value from loadTexturePackClouds
    * decides, 2 true and 1 false. Only when both are 0 does fancyGraphics
    * decide. Throws if gameSettings is null.
    */
   public static boolean isCloudsFancy() {
      return gameSettings.clouds != 0?gameSettings.clouds == 2:(texturePackClouds != 0?texturePackClouds == 2:gameSettings.fancyGraphics);
   }

   public static boolean isCloudsOff() {
      return gameSettings.clouds == 3?true:false;
   }

   public static void loadTexturePackClouds() {
      // Reset first, so switching to a pack without the property falls back to the settings-driven
      // behaviour in isCloudsFancy.
      texturePackClouds = 0;
      IResourceManager pack = getResourcePack();
      if(pack != null) {
         try {
            Resource resource = pack.getResource(new ResourceLocation("color.properties"));
            InputStream stream = resource.getInputStream();
            if(stream == null) {
               return;
            }

            Properties props = new Properties();
            props.load(stream);
            stream.close();
            String clouds = props.getProperty("clouds");
            if(clouds != null) {
               log("Texture pack clouds: " + clouds);
               // The match ignores case, so "Fancy" works. Any other value is logged but leaves
               // the field at 0.
               clouds = clouds.toLowerCase();
               if(clouds.equals("fast")) {
                  texturePackClouds = 1;
               }

               if(clouds.equals("fancy")) {
                  texturePackClouds = 2;
               }

               return;
            }
         } catch (Exception e) {
            ;
         }

      }
   }

   public static boolean isLeavesFancy() {
      return gameSettings.leaves == 0?gameSettings.fancyGraphics:gameSettings.leaves == 2;
   }

   public static boolean isFlagG() {
      return gameSettings.flagG == 0?gameSettings.fancyGraphics:gameSettings.flagG == 2;
   }

   public static boolean isFlagH() {
      return gameSettings.flagH == 0?gameSettings.fancyGraphics:gameSettings.flagH == 2;
   }

   /**
    * The min test comes first, so with min greater than max the result is min for values below min
    * and max otherwise. For example, clamp(3, 5, 2) returns 5.
    */
   public static int clamp(int value, int min, int max) {
      return value < min?min:(value > max?max:value);
   }

   public static float clamp(float value, float min, float max) {
      return value < min?min:(value > max?max:value);
   }

   public static float clamp01(float value) {
      // NaN fails both comparisons and is returned unchanged.
      return value < 0.0F?0.0F:(value > 1.0F?1.0F:value);
   }

   public static boolean isTexturePackNot2() {
      return gameSettings != null?gameSettings.texturePackOption != 2:true;
   }

   public static boolean isTexturePack1() {
      return gameSettings != null?gameSettings.texturePackOption == 1:true;
   }

   public static boolean isCustomFonts() {
      return gameSettings != null?gameSettings.customFonts:true;
   }

   public static boolean isRainParticles() {
      return gameSettings != null?gameSettings.rainParticles:true;
   }

   public static boolean isFlagJ() {
      // isFlagJ and isFlagK read the same field: J is true unless the value is 2, and K is true
      // only when the value is 1. Both default to true without settings.
      return gameSettings != null?gameSettings.flagJ != 2:true;
   }

   public static boolean isFlagK() {
      return gameSettings != null?gameSettings.flagJ == 1:true;
   }

   public static boolean isFlagL() {
      return gameSettings != null?gameSettings.flagL:true;
   }

   public static boolean isFlagM() {
      return gameSettings != null?gameSettings.flagM:true;
   }

   public static boolean isFlagN() {
      return gameSettings != null?gameSettings.flagN:true;
   }

   public static boolean isFlagO() {
      return gameSettings != null?gameSettings.flagO:true;
   }

   public static boolean isFlagP() {
      return gameSettings != null?gameSettings.flagP:true;
   }

   public static boolean isFlagQ() {
      return gameSettings != null?gameSettings.flagQ:true;
   }

   public static boolean isFlagR() {
      return gameSettings != null?gameSettings.flagR:true;
   }

   public static boolean isFlagS() {
      return gameSettings != null?gameSettings.flagS:true;
   }

   public static boolean isFlagT() {
      return gameSettings != null?gameSettings.flagT:true;
   }

   public static boolean isFlagU() {
      return gameSettings != null?gameSettings.flagU:true;
   }

   public static boolean isFlagV() {
      return gameSettings != null?gameSettings.flagV:true;
   }

   public static float getFloatOption2() {
      return gameSettings != null?gameSettings.floatOption2:0.0F;
   }

   /**
    * Searches public methods only, including inherited ones. It returns the first match in
    * getMethods order by name and argument count alone, without checking argument types. params
    * must not be null, because its length is read.
    */
   public static Method findMethod(Class cls, String name, Object[] params) {
      Method[] methods = cls.getMethods();

      for(int i = 0; i < methods.length; ++i) {
         Method method = methods[i];
         if(method.getName().equals(name)) {
            Class[] paramTypes = method.getParameterTypes();
            if(paramTypes.length == params.length) {
               return method;
            }
         }
      }

      warn("No method found for: " + cls.getName() + "." + name + "(" + arrayToString(params) + ")");
      return null;
   }

   /**
    * Null elements print as "null", so {1, null} becomes "1, null". A null array gives "". The
    * capacity of 5 per element is only a presize.
    */
   public static String arrayToString(Object[] objects) {
      if(objects == null) {
         return "";
      } else {
         StringBuffer buffer = new StringBuffer(objects.length * 5);

         for(int i = 0; i < objects.length; ++i) {
            Object obj = objects[i];
            if(i > 0) {
               buffer.append(", ");
            }

            buffer.append(String.valueOf(obj));
         }

         return buffer.toString();
      }
   }

   public static String arrayToString(int[] values) {
      if(values == null) {
         return "";
      } else {
         StringBuffer buffer = new StringBuffer(values.length * 5);

         for(int i = 0; i < values.length; ++i) {
            int value = values[i];
            if(i > 0) {
               buffer.append(", ");
            }

            buffer.append(String.valueOf(value));
         }

         return buffer.toString();
      }
   }

   public static Minecraft getMinecraft() {
      return minecraft;
   }

   public static TextureManager getSomething() {
      return minecraft.getTextureManager();
   }

   /**
    * Returns the client's resource manager.
    */
   public static IResourceManager getResourcePack() {
      return minecraft.getResourceManager();
   }

   public static Resource getResource(ResourceLocation location) throws IOException {
      return minecraft.getResourceManager().getResource(location);
   }

   public static InputStream getResourceStream(ResourceLocation location) throws IOException {
      return getResourceStream(minecraft.getResourceManager(), location);
   }

   public static InputStream getResourceStream(IResourceManager pack, ResourceLocation location) throws IOException {
      Resource resource = pack.getResource(location);
      // A null resource yields a null stream. IOExceptions from the lookup propagate to the
      // caller.
      return resource == null?null:resource.getInputStream();
   }

   public static Resource getResourceOrNull(ResourceLocation location, boolean force) throws IOException {
      // With force false, the manager is queried only when the first selected pack contains the
      // location. Otherwise null is returned without any lookup.
      return !force && !getModelsCategory().contains(location)?null:minecraft.getResourceManager().getResource(location);
   }

   public static boolean hasResource(ResourceLocation location) {
      // Defaults to force true, so the full resource manager is asked.
      return hasResource(location, true);
   }

   public static boolean hasResource(ResourceLocation location, boolean force) {
      try {
         // An IOException, such as a missing resource, is reported as false rather than thrown.
         return getResourceOrNull(location, force) != null;
      } catch (IOException e) {
         return false;
      }
   }

   public static boolean hasResource(IResourceManager pack, ResourceLocation location) {
      try {
         return pack.getResource(location) != null;
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Only the first list entry is consulted. A null or empty list, or a null first entry, falls
    * back to defaultResourcePack.
    */
   public static ResourcePack getModelsCategory() {
      PackRepository repository = minecraft.getResourcePackRepository();
      List entries = repository.getSelectedEntries();
      if(entries != null && entries.size() > 0) {
         ResourcePackRepositoryEntry entry = (ResourcePackRepositoryEntry)entries.get(0);
         return entry == null?repository.owner:entry.getResourcePack();
      } else {
         return repository.owner;
      }
   }

   public static ResourcePack getDefaultCategory() {
      // The same fallback pack that getModelsCategory returns when no usable entry is selected.
      return minecraft.getResourcePackRepository().owner;
   }

   public static RenderGlobal getRenderEngine() {
      return minecraft == null?null:minecraft.renderGlobal;
   }

   public static int getMaxTextureSizeLimit() {
      return 64;
   }

   /**
    * Returns a replacement top icon for a side face: grass top by default, or mycelium top when
    * given the mycelium side icon. When fancy edges are on, the substitution happens only if the
    * block one step toward the face and one level down has the expected id. For example, side 5 at
    * (10,64,3) checks (11,63,3).
    */
   public static Icon getPriorityRequirement(IBlockAccess world, int x, int y, int z, int side, Icon requirement) {
      if(!isRenderingEnabled()) {
         return requirement;
      } else {
         Icon result = TextureUtils.iconGrassTop;
         int expectedId = 2;
         if(requirement == TextureUtils.iconMyceliumSide) {
            result = TextureUtils.iconMyceliumTop;
            expectedId = 110;
         }

         if(isQualityFancyEdges()) {
            int yBelow = y - 1;
            // Sides 2 to 5 shift z or x by one toward the face. Any other side leaves x and z
            // unchanged, so only the block directly below is checked.
            switch(side) {
            case 2:
               --z;
               break;
            case 3:
               ++z;
               break;
            case 4:
               --x;
               break;
            case 5:
               ++x;
            }

            if(world.getBlockId(x, yBelow, z) != expectedId) {
               return requirement;
            }
         }

         return result;
      }
   }

   /**
    * Same neighbour shift as getPriorityRequirement, but at the same height. Ids 78 and 80 map to
    * iconSnow, which is also the answer when fancy edges are off.
    */
   public static Icon getPriorityRequirement2(IBlockAccess world, int x, int y, int z, int side) {
      // betterGrass 3 disables the feature. Value 2 enables the neighbour check, and any other
      // value always returns iconSnow.
      if(!isRenderingEnabled()) {
         return TextureUtils.iconGrassSideSnowed;
      } else if(!isQualityFancyEdges()) {
         return TextureUtils.iconSnow;
      } else {
         switch(side) {
         case 2:
            --z;
            break;
         case 3:
            ++z;
            break;
         case 4:
            --x;
            break;
         case 5:
            ++x;
         }

         int blockId = world.getBlockId(x, y, z);
         return blockId != 78 && blockId != 80?TextureUtils.iconGrassSideSnowed:TextureUtils.iconSnow;
      }
   }

   public static boolean isRenderingEnabled() {
      // Together with isQualityFancyEdges this splits betterGrass into off (3), fancy (2) and
      // plain (any other value).
      return gameSettings == null?false:gameSettings.betterGrass != 3;
   }

   public static boolean isQualityFancyEdges() {
      return gameSettings == null?false:gameSettings.betterGrass == 2;
   }

   public static boolean isFlagW() {
      return gameSettings == null?true:gameSettings.flagW;
   }

   public static boolean isFlagX() {
      return gameSettings == null?true:gameSettings.flagX;
   }

   public static boolean isFlagY() {
      return gameSettings == null?true:gameSettings.flagY;
   }

   public static boolean isVoidFog() {
      return gameSettings == null?true:gameSettings.voidFog;
   }

   public static void sleep(long millis) {
      try {
         Thread.currentThread();
         // An interrupt is caught and printed, so the caller resumes early without seeing an
         // exception.
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }

   public static boolean isFlagAa() {
      // isFlagAa, isFlagAb and isFlagAc split one field. 1 gives Aa, 0 or 2 gives Ab, and 3 gives
      // Ac. All three are false without settings.
      return gameSettings == null?false:gameSettings.flagAa == 1;
   }

   public static boolean isFlagAb() {
      return gameSettings == null?false:(gameSettings.flagAa != 0 && gameSettings.flagAa != 2?false:true);
   }

   public static boolean isFlagAc() {
      return gameSettings == null?false:gameSettings.flagAa == 3;
   }

   public static boolean isClearWater() {
      return gameSettings == null?false:gameSettings.clearWater;
   }

   public static int getIntOption3() {
      // The fallback is 1, which keeps isFsaaOrDouble false before init unless FSAA samples are
      // set.
      return gameSettings == null?1:gameSettings.anisotropicFiltering;
   }

   public static int getFsaaSamples() {
      return fsaaSamples;
   }

   public static boolean inRange(int value, int min, int max) {
      return value >= min && value <= max;
   }

   public static boolean isFsaaOrDouble() {
      // True when anisotropic filtering is above 1 or any FSAA samples are configured. This moves
      // mipmap types 2 and 3 to their alternate filters.
      return getIntOption3() > 1?true:getFsaaSamples() > 0;
   }

   public static boolean isFlagAe() {
      return gameSettings == null?false:gameSettings.flagAe;
   }

   public static boolean isFlagAf() {
      return gameSettings == null?false:gameSettings.flagAf;
   }

   public static Dimension getFullscreenDimension() {
      if(desktopDisplayMode == null) {
         return null;
      } else if(gameSettings == null) {
         return new Dimension(desktopDisplayMode.getWidth(), desktopDisplayMode.getHeight());
      } else {
         String modeName = gameSettings.fullscreenMode;
         // "Default" and strings with fewer than two tokens fall back to the desktop size.
         if(modeName.equals("Default")) {
            return new Dimension(desktopDisplayMode.getWidth(), desktopDisplayMode.getHeight());
         } else {
            String[] parts = tokenize(modeName, " x");
            // Tokens that do not parse become -1. For example, "abc x 720" gives (-1, 720). Extra
            // tokens after the second are ignored.
            return parts.length < 2?new Dimension(desktopDisplayMode.getWidth(), desktopDisplayMode.getHeight()):new Dimension(parseInt(parts[0], -1), parseInt(parts[1], -1));
         }
      }
   }

   public static int parseInt(String text, int defaultValue) {
      try {
         // Integer.parseInt does not trim, so " 12" is malformed and yields the default, as do
         // null and "".
         return text == null?defaultValue:Integer.parseInt(text);
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }

   public static float parseFloat(String text, float defaultValue) {
      try {
         return text == null?defaultValue:Float.parseFloat(text);
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }

   /**
    * Each character of delimiters is a separate separator, and runs of separators yield no empty
    * tokens. With " x", both "1280x720" and "1280 x 720" give ["1280", "720"].
    */
   public static String[] tokenize(String text, String delimiters) {
      StringTokenizer tokenizer = new StringTokenizer(text, delimiters);
      ArrayList tokens = new ArrayList();

      while(tokenizer.hasMoreTokens()) {
         String token = tokenizer.nextToken();
         tokens.add(token);
      }

      String[] result = (String[])tokens.toArray(new String[tokens.size()]);
      return result;
   }

   public static DisplayMode getDesktopDisplayMode() {
      return desktopDisplayMode;
   }

   public static DisplayMode[] getDisplayModes() {
      try {
         DisplayMode[] available = Display.getAvailableDisplayModes();
         ArrayList matching = new ArrayList();

         for(int i = 0; i < available.length; ++i) {
            DisplayMode mode = available[i];
            // With no desktop mode recorded, every mode is kept. Otherwise only modes with the
            // desktop's bit depth and refresh rate pass.
            if(desktopDisplayMode == null || mode.getBitsPerPixel() == desktopDisplayMode.getBitsPerPixel() && mode.getFrequency() == desktopDisplayMode.getFrequency()) {
               matching.add(mode);
            }
         }

         DisplayMode[] modes = (DisplayMode[])matching.toArray(new DisplayMode[matching.size()]);
         Arrays.sort(modes, new DisplayModeComparator());
         return modes;
      } catch (Exception e) {
         e.printStackTrace();
         // On any failure the result is a one-element array holding desktopDisplayMode, which may
         // itself be null.
         return new DisplayMode[]{desktopDisplayMode};
      }
   }

   public static String[] getDisplayModeNames() {
      DisplayMode[] modes = getDisplayModes();
      String[] names = new String[modes.length];

      for(int i = 0; i < modes.length; ++i) {
         DisplayMode mode = modes[i];
         // The "WxH" form round-trips through getFullscreenDimension, which splits on 'x'.
         String name = "" + mode.getWidth() + "x" + mode.getHeight();
         names[i] = name;
      }

      return names;
   }

   /**
    * Returns the first available mode of the exact size that also matches the desktop bit depth
    * and frequency. If none matches, it returns the desktop mode, whose size may differ from the
    * one requested.
    */
   public static DisplayMode getDisplayMode(Dimension size) throws LWJGLException {
      DisplayMode[] available = Display.getAvailableDisplayModes();

      for(int i = 0; i < available.length; ++i) {
         DisplayMode mode = available[i];
         if(mode.getWidth() == size.width && mode.getHeight() == size.height) {
            if(desktopDisplayMode == null) {
               return mode;
            }

            if(mode.getBitsPerPixel() == desktopDisplayMode.getBitsPerPixel() && mode.getFrequency() == desktopDisplayMode.getFrequency()) {
               return mode;
            }
         }
      }

      return desktopDisplayMode;
   }

   public static boolean isFlagAg() {
      return gameSettings != null?gameSettings.flagAg:true;
   }

   public static boolean isFlagAh() {
      return gameSettings != null?gameSettings.flagAh:true;
   }

   public static boolean isFlagAi() {
      return gameSettings != null?gameSettings.flagAi:true;
   }

   public static boolean isFlagAj() {
      return gameSettings != null?gameSettings.flagAj:true;
   }

   public static boolean isFlagAk() {
      return gameSettings != null?gameSettings.flagAk:true;
   }

   public static void checkGlError(String location) {
      // glGetError returns and clears one error flag per call, so this logs at most one pending
      // error. Any others remain for later calls.
      int errorCode = GL11.glGetError();
      if(errorCode != 0) {
         String errorText = GLU.gluErrorString(errorCode);
         log("OpenGlError: " + errorCode + " (" + errorText + "), at: " + location);
      }
   }

   public static boolean isFlagAl() {
      return gameSettings != null?gameSettings.flagAl:true;
   }

   public static boolean isFlagAm() {
      return gameSettings != null?gameSettings.flagAm:true;
   }

   public static boolean isFlagAn() {
      return gameSettings != null?gameSettings.flagAn:true;
   }

   public static boolean isFlagAo() {
      return gameSettings != null?gameSettings.flagAo:true;
   }

   public static boolean isFlagAp() {
      return gameSettings != null?gameSettings.flagAp:true;
   }

   public static boolean isFlagAq() {
      // flagAq is true for every value except 3, and isFlagAs is true only for 2. Both are false
      // without settings.
      return gameSettings != null?gameSettings.flagAq != 3:false;
   }

   public static boolean isFlagAr() {
      return gameSettings != null?gameSettings.flagAr:false;
   }

   public static boolean isFlagAs() {
      return gameSettings != null?gameSettings.flagAq == 2:false;
   }

   public static String[] readLines(File file) throws IOException {
      ArrayList lines = new ArrayList();
      FileInputStream stream = new FileInputStream(file);
      // Bytes are decoded as ASCII, and line terminators are removed from each entry.
      InputStreamReader reader = new InputStreamReader(stream, "ASCII");
      BufferedReader bufferedReader = new BufferedReader(reader);

      while(true) {
         String line = bufferedReader.readLine();
         if(line == null) {
            String[] result = (String[])lines.toArray(new String[lines.size()]);
            return result;
         }

         lines.add(line);
      }
   }

   public static String readFile(File file) throws IOException {
      FileInputStream stream = new FileInputStream(file);
      return readFile(stream, "ASCII");
   }

   public static String readFile(InputStream stream) throws IOException {
      return readFile(stream, "ASCII");
   }

   /**
    * Every line, including the last, is followed by "\n", so CRLF input comes back with LF only
    * and an empty stream gives "".
    */
   public static String readFile(InputStream stream, String encoding) throws IOException {
      InputStreamReader reader = new InputStreamReader(stream, encoding);
      BufferedReader bufferedReader = new BufferedReader(reader);
      StringBuffer buffer = new StringBuffer();

      while(true) {
         String line = bufferedReader.readLine();
         if(line == null) {
            return buffer.toString();
         }

         buffer.append(line);
         buffer.append("\n");
      }
   }

   public static GameSettings getGameSettings() {
      return gameSettings;
   }

   public static String getTexturePackName() {
      return texturePackName;
   }

   // Has no effect.
   public static void onTexturePackChanged(String name) {
      String unused = name;
   }

   /**
    * Compares the prefix character, then the number, then the suffix. "B1" versus "B2" gives -1,
    * and "C1" versus "B9" gives 1. A missing number parses as -1, so "B" sorts before "B0".
    */
   public static int compareVersions(String first, String second) {
      String[] firstParts = parseVersion(first);
      String[] secondParts = parseVersion(second);
      String firstPrefix = firstParts[0];
      String secondPrefix = secondParts[0];
      if(!firstPrefix.equals(secondPrefix)) {
         return firstPrefix.compareTo(secondPrefix);
      } else {
         int firstNumber = parseInt(firstParts[1], -1);
         int secondNumber = parseInt(secondParts[1], -1);
         if(firstNumber != secondNumber) {
            return firstNumber - secondNumber;
         } else {
            String firstSuffix = firstParts[2];
            String secondSuffix = secondParts[2];
            // Plain string comparison, so "1a" sorts after "1": for example, "a".compareTo("") is
            // 1.
            return firstSuffix.compareTo(secondSuffix);
         }
      }
   }

   /**
    * Splits into the first character, the digit run that follows it, and the rest. "B12pre" gives
    * ["B", "12", "pre"], a single character c gives [c, "", ""], and null or empty gives three
    * empty strings.
    */
   public static String[] parseVersion(String version) {
      if(version != null && version.length() > 0) {
         String prefix = version.substring(0, 1);
         byte start = 1;
         if(version.length() <= start) {
            String number = "";
            String suffix = "";
            return new String[]{prefix, number, suffix};
         } else {
            int end;
            for(end = start; end < version.length(); ++end) {
               char ch = version.charAt(end);
               if(!Character.isDigit(ch)) {
                  break;
               }
            }

            String number = version.substring(start, end);
            if(end >= version.length()) {
               String suffix = "";
               return new String[]{prefix, number, suffix};
            } else {
               String suffix = version.substring(end);
               return new String[]{prefix, number, suffix};
            }
         }
      } else {
         String empty = "";
         return new String[]{empty, empty, empty};
      }
   }

   /**
    * Scrambles the bits of an int through xor, shift and multiply steps, so nearby inputs give
    * unrelated outputs. Arithmetic wraps on overflow, and >> keeps the sign bit, so negative
    * values propagate ones.
    */
   public static int mix(int value) {
      value ^= 61;
      value ^= value >> 16;
      value += value << 3;
      value ^= value >> 4;
      value *= 668265261;
      value ^= value >> 15;
      return value;
   }

   /**
    * Feeds d, a, c and b in that order, mixing after each one. Argument order therefore matters:
    * swapping a and b generally changes the result.
    */
   public static int mix4(int a, int b, int c, int d) {
      int hash = 37;
      hash += d;
      hash = mix(hash);
      hash += a;
      hash = mix(hash);
      hash += c;
      hash = mix(hash);
      hash += b;
      hash = mix(hash);
      return hash;
   }

   /**
    * Follows client, world, integrated server and the world's dimension to the matching server
    * world. It returns null at the first missing link, for example when no integrated server is
    * running.
    */
   public static WorldServer getSomething2() {
      if(minecraft == null) {
         return null;
      } else {
         WorldClient holder = minecraft.world;
         if(holder == null) {
            return null;
         } else {
            IntegratedServerType source = minecraft.getIntegratedServer();
            if(source == null) {
               return null;
            } else {
               WorldProvider entry = holder.provider;
               if(entry == null) {
                  return null;
               } else {
                  int id = entry.dimensionId;
                  WorldServer result = source.worldServerForDimension(id);
                  return result;
               }
            }
         }
      }
   }

   public static int getAvailableProcessors() {
      // Cached after the first call. A result below 1 would cause a query again on the next call.
      if(availableProcessors < 1) {
         availableProcessors = Runtime.getRuntime().availableProcessors();
      }

      return availableProcessors;
   }

   public static boolean isSingleProcessor() {
      return getAvailableProcessors() <= 1?true:false;
   }

   public static boolean isLowPriorityThreads() {
      // Machines with more than one processor always get false. A single processor follows the
      // setting, and true is the answer before init.
      return getAvailableProcessors() > 1?false:(gameSettings == null?true:gameSettings.lowPriorityThreads);
   }

   public static boolean isSmoothWorld() {
      return getAvailableProcessors() > 1?false:(gameSettings == null?true:gameSettings.smoothWorld);
   }

   public static int getThreadCount() {
      if(gameSettings == null) {
         return 10;
      } else {
         // Integer division by 16, and any result up to 16 is replaced by 10. 256 gives 16 and so
         // 10, while 272 gives 17.
         int value = gameSettings.renderDistanceFine / 16;
         return value <= 16?10:value;
      }
   }

   public static boolean equalsNullable(Object first, Object second) {
      // Two nulls or the same reference give true. A null first argument with a non-null second
      // gives false. Otherwise first.equals decides.
      return first == second?true:(first == null?false:first.equals(second));
   }

   public static void createDisplay() {
      // The display is rebuilt only when FSAA samples are set. The current mode is captured first
      // so every attempt reuses it.
      if(getFsaaSamples() > 0) {
         int samples = getFsaaSamples();
         DisplayMode mode = Display.getDisplayMode();
         log("FSAA Samples: " + samples);

         try {
            Display.destroy();
            Display.setDisplayMode(mode);
            // Fallback chain: 24-bit depth with samples, then 24-bit depth without samples, then
            // the default format. Failures are only printed.
            Display.create((new PixelFormat()).withDepthBits(24).withSamples(samples));
         } catch (LWJGLException e) {
            warn("Error setting FSAA: " + samples + "x");
            e.printStackTrace();

            try {
               Display.setDisplayMode(mode);
               Display.create((new PixelFormat()).withDepthBits(24));
            } catch (LWJGLException e1) {
               e1.printStackTrace();

               try {
                  Display.setDisplayMode(mode);
                  Display.create();
               } catch (LWJGLException e2) {
                  e2.printStackTrace();
               }
            }
         }

         // Window icons are set after the rebuild on every OS except macOS. Failure to read them
         // is logged and startup continues.
         if(Util.getOSType() != EnumOS.MACOS) {
            try {
               File assetsDir = new File(minecraft.mcDataDir, "assets");
               ByteBuffer icon16 = readIcon(new File(assetsDir, "/icons/icon_16x16.png"));
               ByteBuffer icon32 = readIcon(new File(assetsDir, "/icons/icon_32x32.png"));
               Display.setIcon(new ByteBuffer[]{icon16, icon32});
            } catch (IOException e) {
               log(e.getClass().getName() + ": " + e.getMessage());
            }
         }

      }
   }

   public static ByteBuffer readIcon(File file) throws IOException {
      BufferedImage image = ImageIO.read(file);
      int[] rgb = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
      ByteBuffer buffer = ByteBuffer.allocate(4 * rgb.length);
      int[] pixels = rgb;
      int length = rgb.length;

      // ARGB -> RGBA
      for(int i = 0; i < length; ++i) {
         int pixel = pixels[i];
         // ByteBuffer writes big-endian by default, so 0x80FF0000 becomes the bytes FF 00 00 80,
         // with red first and alpha last.
         buffer.putInt(pixel << 8 | pixel >> 24 & 255);
      }

      // Flipped so the buffer is positioned for reading from the start when passed to
      // Display.setIcon.
      buffer.flip();
      return buffer;
   }

   /**
    * Each branch runs once per change of isFullScreen(). The true branch sets
    * displayModeChanged and returns early on later calls until the false branch clears it. The
    * false branch does the same with displayUpdated. The flags flip before any check, so an early
    * return or an exception still counts as done until the other branch runs.
    */
   public static void updateDisplayMode() {
      try {
         if(minecraft.isFullScreen()) {
            if(displayModeChanged) {
               return;
            }

            displayModeChanged = true;
            displayUpdated = false;
            DisplayMode currentMode = Display.getDisplayMode();
            Dimension size = getFullscreenDimension();
            if(size == null) {
               return;
            }

            // If the display already has the target size, nothing changes, and the latch stays
            // set.
            if(currentMode.getWidth() == size.width && currentMode.getHeight() == size.height) {
               return;
            }

            DisplayMode newMode = getDisplayMode(size);
            if(newMode == null) {
               return;
            }

            Display.setDisplayModeAndFullscreen(newMode);
            // The mode actually applied is read back, and sizes are floored at 1 so the later
            // resolution scaling never sees zero.
            minecraft.displayWidth = Display.getDisplayMode().getWidth();
            minecraft.displayHeight = Display.getDisplayMode().getHeight();
            if(minecraft.displayWidth <= 0) {
               minecraft.displayWidth = 1;
            }

            if(minecraft.displayHeight <= 0) {
               minecraft.displayHeight = 1;
            }

            // An open screen is laid out again at the new scaled size.
            if(minecraft.currentScreen != null) {
               ScaledResolution resolution = new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth, minecraft.displayHeight);
               int scaledWidth = resolution.getWidth();
               int scaledHeight = resolution.getHeight();
               minecraft.currentScreen.setWorldAndResolution(minecraft, scaledWidth, scaledHeight);
            }

            // Both branches end with the same vsync, display update and GL_TEXTURE_2D sequence
            // after the windowing state changes.
            minecraft.gameSettings.updateVSync();
            Display.update();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
         } else if(!displayUpdated) {
            displayUpdated = true;
            displayModeChanged = false;
            minecraft.gameSettings.updateVSync();
            Display.update();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
