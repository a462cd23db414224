package app.content;

/**
* 下标 0 为 0，下标 n（n≥1）的值为 2 的 n-1 次幂
*/
public class PowersOfTwo {
  /**
   * Twenty-one entries, so valid indexes are 0 to 20; index 20 gives 524288.
   */
  public static int[] powersOfTwo = {
    0,   1,    2,    4,      8,     16,    32,    64,    128, 256,
    512, 1024, 2048, 4096, 8192, 16384, 32768, 65536,
    131072, 262144, 524288
  };
}
