package unnamed;

/**
 * Mixing arithmetic wraps modulo 2^64, so overflow is part of the scrambling and not an error.
 */
public abstract class GenLayer {
  public long value;
  public long seed;
  // LCG
  public long state;
  public GenLayer next;

  /**
   * The given seed is folded back in after each of three multiply rounds, so this.seed depends on
   * it nonlinearly.
   */
  public GenLayer(long seed) {
    this.seed = seed;
    // Increase chaos
    this.seed *= 6364136223846793005L * this.seed + 1442695040888963407L;
    this.seed += seed;
    this.seed *= 6364136223846793005L * this.seed + 1442695040888963407L;
    this.seed += seed;
    this.seed *= 6364136223846793005L * this.seed + 1442695040888963407L;
    this.seed += seed;
  }

  /**
   * Overwrites value from state, folding low and higher in twice each, so state must already be
   * set by setSeed.
   */
  public void mix(long low, long higher) {
    value = state;
    value *= 6364136223846793005L * value + 1442695040888963407L;
    value += low;
    value *= 6364136223846793005L * value + 1442695040888963407L;
    value += higher;
    value *= 6364136223846793005L * value + 1442695040888963407L;
    value += low;
    value *= 6364136223846793005L * value + 1442695040888963407L;
    value += higher;
  }

  /**
   * The chain is seeded with the raw argument before this source scrambles its own state with
   * this.seed.
   */
  public void setSeed(long seed) {
    state = seed;
    if (next != null) next.setSeed(seed);
    state *= 6364136223846793005L * state + 1442695040888963407L;
    state += this.seed;
    state *= 6364136223846793005L * state + 1442695040888963407L;
    state += this.seed;
    state *= 6364136223846793005L * state + 1442695040888963407L;
    state += this.seed;
  }

  /**
   * bound must be positive, and zero throws ArithmeticException.
   */
  public int nextInt(int bound) {
    int tmp = (int) ((value >> 24) % bound);
    // Java's % keeps the dividend's sign, so -7 % 5 is -2, which is shifted here to 3.
    if (tmp < 0) tmp += bound;
    // Generate for next call
    value *= 6364136223846793005L * value + 1442695040888963407L;
    value += state;
    return tmp;
  }

  public abstract int[] getInts(int x, int z, int width, int depth);

  /**
   * count is 4, or 6 in WIDE mode, so Pick receives 6 or 8.
   */
  public static GenLayer[] createSequence(long seed, WorldType mode) {
    // Create elements
    GenLayerIsland literal1 = new GenLayerIsland(1);
    GenLayerFuzzyZoom first = new GenLayerFuzzyZoom(2000, literal1);
    FuzzyZoomLayer second = new FuzzyZoomLayer(1, first);
    ZoomLayer entry1 = new ZoomLayer(2001, second);
    FuzzyZoomLayer third = new FuzzyZoomLayer(2, entry1);
    GenLayerAddSnow forth = new GenLayerAddSnow(2, third);
    ZoomLayer entry2 = new ZoomLayer(2002, forth);
    FuzzyZoomLayer fifth = new FuzzyZoomLayer(3, entry2);
    ZoomLayer entry3 = new ZoomLayer(2003, fifth);
    FuzzyZoomLayer sixth = new FuzzyZoomLayer(4, entry3);
    GenLayerAddMushroomIsland entry4 = new GenLayerAddMushroomIsland(5, sixth);

    boolean wide = mode == WorldType.WIDE;

    // Number of wrapping passes, more when wide
    int count = 4;
    if (wide) count += 2;

    // Shift input for pick
    GenLayer last = new SpotLayer(100, ZoomLayer.stackZoomLayers(1000, entry4, 0));
    GenLayer here = new GenLayerRiver(1, ZoomLayer.stackZoomLayers(1000, last, count + 2));

    GenLayer top = new GenLayerSmooth(1000, here);
    GenLayer src = ZoomLayer.stackZoomLayers(1000, entry4, 0);
    GenLayer element = new GenLayerHills(1000, ZoomLayer.stackZoomLayers(1000, new GenLayerBiome(200, src, mode), 2));

    // Generate wrappers to mix more
    for (int i = 0; i < count; i++) {
      element = new ZoomLayer(i + 1000, element);
      if (i == 0) element = new FuzzyZoomLayer(3, element);
      if (i == 1) element = new GenLayerShore(1000, element);
      if (i == 1) element = new GenLayerSwampRivers(1000, element);
    }

    GenLayer blended = new GenLayerRiverMix(100, new GenLayerSmooth(1000, element), top);
    GenLayer result = new VoronoiZoomLayer(10, blended);
    blended.setSeed(seed);
    result.setSeed(seed);
    // blended sits at indices 0 and 2, and result at index 1.
    return new GenLayer[] {blended, result, blended};
  }
}
