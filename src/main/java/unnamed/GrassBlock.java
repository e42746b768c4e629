/*
 * Defines a grass block that ticks randomly, picks face textures by side and by whether snow sits
 * above it, and tints itself by averaging the grass colours of nearby biomes. It drops whatever
 * dirt drops. On server ticks it either turns itself into dirt in darkness or spreads grass onto
 * nearby lit dirt. The four textures are loaded only in registerIcons, so the icon fields are
 * unset until that has run.
 */
package unnamed;

import java.util.Random;

public class GrassBlock extends Block {

  public Icon top;

  public Icon sideSnowed;

  public Icon sideOverlay;

  public GrassBlock(int id) {
    super(id, Material.grass);
    this.setTickRandomly(true);
    this.setCreativeTab(CreativeTabs.tabBlock);
  }

  @Override
  public Icon getIcon(int side, int meta) {
    // Side 1 is the top and side 0 the bottom, which reuses the dirt texture; every other side
    // gets blockIcon.
    return (side == 1)
    		? top : (side == 0
        ? Block.dirt.getBlockTextureFromSide(side) : this.blockIcon);
  }

  @Override
  public Icon getIcon(IBlockAccess world, int x, int y, int z, int side) {
    if (side == 1) {
      return top;
    }

    if (side == 0) {
      return Block.dirt.getBlockTextureFromSide(side);
    }

    // A side face switches to the snowed texture when the block above is snow or crafted snow.
    Material material = world.getBlockMaterial(x, y + 1, z);
    return (material != Material.snow && material != Material.craftedSnow)
        ? this.blockIcon : sideSnowed;
  }

  @Override
  public void registerIcons(IconRegister iconRegister) {
    blockIcon = iconRegister.getBlockByName(this.getTextureName() + "_side");
    top = iconRegister.getBlockByName(this.getTextureName() + "_top");
    sideSnowed = iconRegister.getBlockByName(this.getTextureName() + "_side_snowed");
    sideOverlay = iconRegister.getBlockByName(this.getTextureName()+ "_side_overlay");
  }

  public int quantityDropped() {
    return MathHelper.randomInt(0.5, 1.0);
  }

  public int quantityDropped(int meta) {
    return this.quantityDropped();
  }

  @Override
  public int idDropped(int meta, Random random, int fortune) {
    // Delegates to dirt with metadata 0, so grass drops the same item that dirt does.
    return dirt.idDropped(0, random, fortune);
  }

  @Override
  public int colorMultiplier(IBlockAccess world, int x, int y, int z) {
    int red = 0, green = 0, blue = 0;
    BiomeGenBase biome;

    // Samples the 3x3 patch of biome columns centred on this block and sums each 8-bit channel; a
    // sum can reach at most 9 * 255 = 2295, far inside an int.
    for (int zOffset = -1; zOffset <= 1; zOffset++) {
      for (int xOffset = -1; xOffset <= 1; xOffset++) {
        biome = world.getBiomeGenForCoords(x + xOffset, z + zOffset);

        int color = biome.getBiomeGrassColor();
        red += (color & 0xff0000) >> 16;
        green += (color & 0xff00) >> 8;
        blue += color & 0xff;
      }
    }

    // Each channel is averaged by integer division by 9, so red values of 90 in five biomes and
    // 100 in four give 850 / 9 = 94; the masks keep each result in its own byte.
    return ((red / 9) & 0xff) << 16 | ((green / 9) & 0xff) << 8 | (blue / 9) & 0xff;
  }

  @Override
  public void updateTick(World world, int x, int y, int z, Random random) {
    // Only the server changes blocks here; client worlds return at once.
    if (world.isRemote) return;

    int x1, y1, z1, topId;
    int i1;

    // Grass becomes dirt when the light above is under 4 and the block above has a light opacity
    // over 2.
    if (world.getLightLevel(x, y + 1, z) < 4
        && Block.lightOpacity[world.getBlockId(x, y + 1, z)] > 2) {
      world.setBlock(x, y, z, Block.dirt.blockID);
    } else if (world.getLightLevel(x, y + 1, z) >= 9) {
      // Otherwise, at light 9 or more, four random tries pick a spot up to one block away
      // horizontally and from 3 below to 1 above, since nextInt(5) - 3 gives -3 to 1. Dirt there
      // becomes grass only if the light above it is at least 4 and the block above it has opacity
      // 2 or less.
      for (i1 = 0; i1 < 4; ++i1) {
        x1 = x + random.nextInt(3) - 1;
        y1 = y + random.nextInt(5) - 3;
        z1 = z + random.nextInt(3) - 1;
        topId = world.getBlockId(x1, y1 + 1, z1);

        if (world.getBlockId(x1, y1, z1) == Block.dirt.blockID
            && world.getLightLevel(x1, y1 + 1, z1) >= 4
            && Block.lightOpacity[topId] <= 2) {
          world.setBlock(x1, y1, z1, Block.grass.blockID);
        }
      }
    }
  }

  /**
   * Reads the overlay from the shared grass block instance, so it is set only after that
   * instance's registerIcons has run.
   */
  public static Icon getSideOverlay() {
    return grass.sideOverlay;
  }

}
