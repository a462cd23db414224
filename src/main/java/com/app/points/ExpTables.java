package com.app.points;

/**
 * PLACEHOLDER DATA. No file of this project holds these values and no code gives a rule for them,
 * so each table is a plain placeholder series, not real game data: entry i = base * (i + 1).
 * Each table is as long as its callers (LevelButtonListener) index it.
 */
public class ExpTables {

	/** Guild skill experience for level i to i+1; 150 levels. */
	public static long[] guildLevelExp = ValueTables.series(1000, 150);

	/** Guild skill money for level i to i+1; 150 levels. */
	public static long[] guildLevelMoney = ValueTables.series(500, 150);

	/** Partner experience for level i to i+1; 40 levels. */
	public static long[] partnerLevelExp = ValueTables.series(1000, 40);

	/** Partner money for level i to i+1; 40 levels. */
	public static long[] partnerLevelMoney = ValueTables.series(500, 40);

	/** Partner popularity for level i to i+1; 40 levels. */
	public static long[] partnerLevelPopularity = ValueTables.series(10, 40);

	/** Strength experience for level i to i+1; 40 levels. */
	public static long[] strengthLevelExp = ValueTables.series(1000, 40);

	/** Strength money for level i to i+1; 40 levels, halved on display. */
	public static long[] strengthLevelMoney = ValueTables.series(500, 40);
}
