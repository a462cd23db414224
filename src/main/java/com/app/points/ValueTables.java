package com.app.points;

/**
 * PLACEHOLDER DATA. No file of this project holds these values and no code gives a rule for them,
 * so each table is a plain placeholder series, not real game data: entry i = base * (i + 1),
 * except cumulativeLevelExp, which is cumulative (entry n-1 = 1000 * (1 + 2 + ... + (n-1)), so level 1 is 0).
 * Each table is as long as its callers index it.
 */
public class ValueTables {

	/** Cumulative experience for level n at [n-1]; 175 levels (JyformClickListener, ExpCalcClickListener). Placeholder. */
	public static long[] cumulativeLevelExp = new long[175];

	static {
		for (int n = 1; n < cumulativeLevelExp.length; n++) {
			cumulativeLevelExp[n] = cumulativeLevelExp[n - 1] + 1000L * n;
		}
	}

	/** Skill experience for level i to i+1; 180 levels (JyformClickListener). */
	public static long[] skillLevelExp = series(100, 180);

	/** Skill money for level i to i+1; 180 levels (JyformClickListener). */
	public static long[] skillLevelMoney = series(50, 180);

	/** Cultivation experience for level i to i+1; 25 levels (CultivationCalcListener). */
	public static long[] cultivationLevelExp = series(100, 25);

	/** Experience for pill i+1; 9 pills (RefineClickListener). */
	public static long[] pillExp = series(1000000, 9);

	/** Money for pill i+1; 9 pills (RefineClickListener). */
	public static long[] pillMoney = series(100000, 9);

	/** Tier-1 treasure experience for level i to i+1; 9 levels (FbExpCalcListener). */
	public static long[] treasureTier1Exp = series(100, 9);

	/** Tier-2 treasure experience for level i to i+1; 12 levels (FbExpCalcListener). */
	public static long[] treasureTier2Exp = series(200, 12);

	/** Tier-3 treasure experience for level i to i+1; 15 levels (FbExpCalcListener). */
	public static long[] treasureTier3Exp = series(300, 15);

	/** Tier-4 treasure experience for level i to i+1; 18 levels (FbExpCalcListener). */
	public static long[] treasureTier4Exp = series(400, 18);

	/** The placeholder series base * (i + 1) for i from 0 to count - 1. */
	static long[] series(long base, int count) {
		long[] values = new long[count];
		for (int i = 0; i < count; i++) {
			values[i] = base * (i + 1);
		}
		return values;
	}
}
