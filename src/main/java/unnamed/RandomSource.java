package unnamed;

/**
 * Mixing arithmetic wraps modulo 2^64, so overflow is part of the scrambling and not an error.
 */
public abstract class RandomSource {
  public long value;
  public long seed;
  // LCG
  public long state;
  public RandomSource next;

  /**
   * The given seed is folded back in after each of three multiply rounds, so this.seed depends on
   * it nonlinearly.
   */
  public RandomSource(long seed) {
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
  public static RandomSource[] createSequence(long seed, Mode mode) {
    // Create elements
    Constant literal1 = new Constant(1);
    Select first = new Select(2000, literal1);
    Delay second = new Delay(1, first);
    Tag entry1 = new Tag(2001, second);
    Delay third = new Delay(2, entry1);
    Scale forth = new Scale(2, third);
    Tag entry2 = new Tag(2002, forth);
    Delay fifth = new Delay(3, entry2);
    Tag entry3 = new Tag(2003, fifth);
    Delay sixth = new Delay(4, entry3);
    Mix entry4 = new Mix(5, sixth);

    boolean wide = mode == Mode.WIDE;

    // Number of wrapping passes, more when wide
    int count = 4;
    if (wide) count += 2;

    // Shift input for pick
    RandomSource last = new Shift(100, Tag.combine(1000, entry4, 0));
    RandomSource here = new Pick(1, Tag.combine(1000, last, count + 2));

    RandomSource top = new Limit(1000, here);
    RandomSource src = Tag.combine(1000, entry4, 0);
    RandomSource element = new Start(1000, Tag.combine(1000, new Branch(200, src, mode), 2));

    // Generate wrappers to mix more
    for (int i = 0; i < count; i++) {
      element = new Tag(i + 1000, element);
      if (i == 0) element = new Delay(3, element);
      if (i == 1) element = new Pulse(1000, element);
      if (i == 1) element = new Wave(1000, element);
    }

    RandomSource blended = new Blend(100, new Limit(1000, element), top);
    RandomSource result = new Final(10, blended);
    blended.setSeed(seed);
    result.setSeed(seed);
    // blended sits at indices 0 and 2, and result at index 1.
    return new RandomSource[] {blended, result, blended};
  }
}
