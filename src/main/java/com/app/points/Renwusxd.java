/*
 * Simulates a character's attribute points: a race tab, the level, an ascension box and a sect's
 * skill level are turned into five base attributes and the stats derived from them. onLevelChanged
 * writes each race's base values plus the level into the attribute views and sets the potential.
 * It then calls refreshAttributes, which reads those views back and recomputes qi blood, magic
 * defense, stamina, fire, damage, hit, defense, speed, dodge and spirit. applySectBonus adds a
 * skill bonus, chosen by the sect title's text, on top of whatever numbers are currently shown.
 * All shared state lives as text in the TextViews and is parsed back with
 * AppUtils.parseIntTrimmed, so the order of writes matters. onCreate must run findViews before any
 * listener is bound, because every view field stays null until then.
 */
package com.app.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 角色属性点加点页面，根据门派、等级等输入计算角色各项属性。
 */
public class Renwusxd extends Activity {
    /**
     * Fifteen sect buttons. bindSectClicks gives every one of them the same sectClickListener, so
     * the listener, not the button field, decides what a press does.
     */
    Button fangcunButton;
    Button datangButton;
    Button shamoliButton;
    Button necButton;
    Button huoshaButton;
    Button tiangongButton;
    Button lingongButton;
    Button putuoButton;
    Button wuzhuangButton;
    Button lingboButton;
    Button yinchengButton;
    Button wudiButton;
    Button mowangButton;
    Button shizhuoButton;
    Button pansidongButton;
    /**
     * Its exact text picks the branch in applySectBonus. It is compared with literal sect names,
     * so any other text, including surrounding spaces, gets no bonus.
     */
    TextView sectTitle;
    /**
     * These views are both the display and the working state. refreshAttributes overwrites them,
     * and applySectBonus parses them back and adds to them. The qi blood view is also read back by
     * the 天宫 and 神木林 bonuses.
     */
    TextView hitText, damageText, defenseText, speedText, dodgeText, spiritText, constitutionText, magicText, strengthText,
            enduranceText, agilityText, potentialText, qiBloodText, magicDefenseText, staminaText, fireText;
    /**
     * The three race panels and the three tabs below are looked up in findViews. In onCreate every
     * tab gets the one shared tabListener.
     */
    RelativeLayout humanLayout;
    RelativeLayout demonLayout;
    RelativeLayout immortalLayout;
    Button humanTab;
    Button demonTab;
    Button immortalTab;
    /**
     * onLevelChanged attaches potentialListener to this button only in the race 1 to 3 branches.
     * Until a level is accepted for one of those races, nothing in this class gives the button a
     * listener.
     */
    Button potentialButton;
    /**
     * Per-attribute point inputs and the level field. levelInput is the level source for
     * onLevelChanged, refreshAttributes and applySectBonus.
     */
    EditText tizhiInput,moliInput,liliangInput,nailiInput,miejieInput,levelInput;
    /**
     * Shown only while the level is 120 to 145. When checked, it adds 10 to the potential written
     * by onLevelChanged.
     */
    CheckBox ascendCheckBox;
    /**
     * Sets the sect skill level in applySectBonus. rwmenpai1 uses the character level, rwmenpai2
     * uses the level plus 10, and any other state, including no selection, uses 0.
     */
    RadioGroup skillGroup;
    /**
     * Root scroll view. onCreate hands it to AppUtils.applyBackground.
     */
    ScrollView rootScroll;
    /**
     * The race tab picked (1 人, 2 魔, 3 仙). Selects which formula set onLevelChanged and
     * refreshAttributes apply; only 1, 2 and 3 have formulas there.
     */
    int raceIndex;

    /**
     * Field initializers run while the activity is being constructed, before onCreate. The
     * listener therefore exists when bindSectClicks needs it, even though it gets this activity
     * before any view has been found.
     */
    public View.OnClickListener sectClickListener = new SectClickListener(this);

    /**
     * Must run after findViews. Before that every button field is null, and the first
     * setOnClickListener call would throw.
     */
    public void bindSectClicks() {
        datangButton.setOnClickListener(sectClickListener);
        huoshaButton.setOnClickListener(sectClickListener);
        fangcunButton.setOnClickListener(sectClickListener);
        necButton.setOnClickListener(sectClickListener);
        shamoliButton.setOnClickListener(sectClickListener);
        lingongButton.setOnClickListener(sectClickListener);
        tiangongButton.setOnClickListener(sectClickListener);
        wuzhuangButton.setOnClickListener(sectClickListener);
        putuoButton.setOnClickListener(sectClickListener);
        lingboButton.setOnClickListener(sectClickListener);
        yinchengButton.setOnClickListener(sectClickListener);
        wudiButton.setOnClickListener(sectClickListener);
        shizhuoButton.setOnClickListener(sectClickListener);
        pansidongButton.setOnClickListener(sectClickListener);
        mowangButton.setOnClickListener(sectClickListener);
    }
    public View.OnClickListener extraListener = new AttrClickListener(this);
    //指派加点
    public View.OnClickListener potentialListener = new AllocateClickListener(this);
    /**
     * Passed to AppUtils.setupTopBar in onCreate for the custom title bar.
     */
    public View.OnClickListener closeListener = new CloseClickListener(this);
    public void onLevelChanged(String value) {
        try {
            // Empty text returns at once and leaves every attribute view as it was. Clearing the
            // level field therefore keeps the last computed numbers on screen.
            if (value.equals("") || value == null) {
                return;
            }
            // This first parse is used only for the upper-bound check. The calculation below uses
            // a second read of levelInput.
            int level = AppUtils.parseIntTrimmed(value);
            // A level above 175, for example 180, is replaced with "175" in the field and a toast
            // is shown. Nothing is recomputed in this call.
            if (level > 175) {
                levelInput.setText("175");
                AppUtils.showToast(Renwusxd.this, "等级不能大于175");
            } else {
                // The level is re-read from levelInput, not from value. The field's current text
                // is what drives the ascend box and the formulas.
                level = AppUtils.parseIntTrimmed(levelInput.getText().toString());
                // The bounds are exclusive, so 120 and 145 show the box and 119 and 146 hide it.
                // Hiding it also unchecks it, so the +10 potential bonus cannot linger above 145.
                // Android calls ascendListener when this uncheck changes the box's state.
                if (level > 119 && level < 146) {
                    ascendCheckBox.setVisibility(View.VISIBLE);
                } else {
                    ascendCheckBox.setVisibility(View.GONE);
                    ascendCheckBox.setChecked(false);
                }
                // Each race starts from its own base attributes, adds the level to all five, and
                // sets potential to level * 5 + 5 (+10 when ascended). For raceIndex 2 at level 100 that gives
                // constitution 112, magic 111 and potential 505. The base values are written to
                // the views first and read back, so the displayed text is the source of the sum.
                // Any other raceIndex only updates the ascend box.
                if (raceIndex == 1) {
                    // Race 1 starts every attribute at 10. At level 100 all five become 110 and
                    // the potential is 505, or 515 when ascended.
                    constitutionText.setText("10");
                    magicText.setText("10");
                    strengthText.setText("10");
                    enduranceText.setText("10");
                    agilityText.setText("10");
                    potentialText.setText(String.valueOf(level * 5 + 5 + (ascendCheckBox.isChecked() ? 10 : 0)));
                    // Each attribute is read back from the text just written, so the literals
                    // above are the only source of the base values.
                    int tizhi = AppUtils.parseIntTrimmed(constitutionText.getText().toString());
                    int moli = AppUtils.parseIntTrimmed(magicText.getText().toString());
                    int liliang = AppUtils.parseIntTrimmed(strengthText.getText().toString());
                    int naili = AppUtils.parseIntTrimmed(enduranceText.getText().toString());
                    int minjie = AppUtils.parseIntTrimmed(agilityText.getText().toString());
                    constitutionText.setText(String.valueOf(tizhi + level) );
                    magicText.setText(String.valueOf(moli + level) );
                    strengthText.setText(String.valueOf(liliang + level) );
                    enduranceText.setText(String.valueOf(naili + level) );
                    agilityText.setText(String.valueOf(level + minjie) );
                    // setOnClickListener replaces any earlier listener, so calling this on every
                    // level change does not stack handlers.
                    potentialButton.setOnClickListener(potentialListener);
                    // Must come after the five attribute writes. refreshAttributes parses those
                    // views and would otherwise use the previous level's numbers.
                    refreshAttributes();
                } else if (raceIndex == 2) {
                    // Race 2 base values are 12, 11, 11, 8 and 8 for constitution, magic,
                    // strength, endurance and agility.
                    constitutionText.setText("12");
                    magicText.setText("11");
                    strengthText.setText("11");
                    enduranceText.setText("8");
                    agilityText.setText("8");
                    potentialText.setText(String.valueOf(level * 5 + 5 + (ascendCheckBox.isChecked() ? 10 : 0)));
                    int tizhi = AppUtils.parseIntTrimmed(constitutionText.getText().toString());
                    int moli = AppUtils.parseIntTrimmed(magicText.getText().toString());
                    int liliang = AppUtils.parseIntTrimmed(strengthText.getText().toString());
                    int naili = AppUtils.parseIntTrimmed(enduranceText.getText().toString());
                    int minjie = AppUtils.parseIntTrimmed(agilityText.getText().toString());
                    constitutionText.setText(String.valueOf(tizhi + level) );
                    magicText.setText(String.valueOf(moli + level) );
                    strengthText.setText(String.valueOf(liliang + level) );
                    enduranceText.setText(String.valueOf(naili + level) );
                    agilityText.setText(String.valueOf(level + minjie) );
                    potentialButton.setOnClickListener(potentialListener);
                    refreshAttributes();
                } else if (raceIndex == 3) {
                    // Race 3 base values are 12, 5, 11, 12 and 10. At level 100 this gives
                    // constitution 112, magic 105, strength 111, endurance 112 and agility 110.
                    constitutionText.setText("12");
                    magicText.setText("5");
                    strengthText.setText("11");
                    enduranceText.setText("12");
                    agilityText.setText("10");
                    potentialText.setText(String.valueOf(level * 5 + 5 + (ascendCheckBox.isChecked() ? 10 : 0)));
                    int tizhi = AppUtils.parseIntTrimmed(constitutionText.getText().toString());
                    int moli = AppUtils.parseIntTrimmed(magicText.getText().toString());
                    int liliang = AppUtils.parseIntTrimmed(strengthText.getText().toString());
                    int naili = AppUtils.parseIntTrimmed(enduranceText.getText().toString());
                    int minjie = AppUtils.parseIntTrimmed(agilityText.getText().toString());
                    constitutionText.setText(String.valueOf(tizhi + level) );
                    magicText.setText(String.valueOf(moli + level) );
                    strengthText.setText(String.valueOf(liliang + level) );
                    enduranceText.setText(String.valueOf(naili + level) );
                    agilityText.setText(String.valueOf(level + minjie) );
                    potentialButton.setOnClickListener(potentialListener);
                    refreshAttributes();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Attached to ascendCheckBox at the end of onCreate, after the views exist.
     */
    public CompoundButton.OnCheckedChangeListener ascendListener = new CheckChangeListener(this);

    /**
     * Must run after setContentView, because findViewById searches the inflated renwusxd layout.
     * Each field stays null until this has run.
     */
    public void findViews() {
        humanTab = (Button) findViewById(R.id.rwren);
        demonTab = (Button) findViewById(R.id.rwmo);
        immortalTab = (Button) findViewById(R.id.rwxian);
        humanLayout = (RelativeLayout) findViewById(R.id.rwrenzu);
        demonLayout = (RelativeLayout) findViewById(R.id.rwmozu);
        immortalLayout = (RelativeLayout) findViewById(R.id.rwxianzu);
        sectTitle = (TextView) findViewById(R.id.rwmenpai);
        datangButton = (Button) findViewById(R.id.rwdtgf);
        huoshaButton = (Button) findViewById(R.id.rwhss);
        necButton = (Button) findViewById(R.id.rwnec);
        fangcunButton = (Button) findViewById(R.id.rwfcs);
        shamoliButton = (Button) findViewById(R.id.rwsml);
        tiangongButton = (Button) findViewById(R.id.rwtg);
        lingongButton = (Button) findViewById(R.id.rwlg);
        putuoButton = (Button) findViewById(R.id.rwpts);
        wuzhuangButton = (Button) findViewById(R.id.rwwzg);
        lingboButton = (Button) findViewById(R.id.rwlbc);
        yinchengButton = (Button) findViewById(R.id.rwycdf);
        mowangButton = (Button) findViewById(R.id.rwmwz);
        shizhuoButton = (Button) findViewById(R.id.rwstl);
        pansidongButton = (Button) findViewById(R.id.rwpsd);
        wudiButton = (Button) findViewById(R.id.rwwdd);
        hitText = (TextView) findViewById(R.id.rwmingzhong);
        damageText = (TextView) findViewById(R.id.rwshanghai);
        defenseText = (TextView) findViewById(R.id.rwfangyu);
        speedText = (TextView) findViewById(R.id.rwsudu);
        dodgeText = (TextView) findViewById(R.id.rwduobi);
        spiritText = (TextView) findViewById(R.id.rwlingli);
        constitutionText = (TextView) findViewById(R.id.rwtizhi);
        magicText = (TextView) findViewById(R.id.rwmoli);
        enduranceText = (TextView) findViewById(R.id.rwnaili);
        strengthText = (TextView) findViewById(R.id.rwliliang);
        agilityText = (TextView) findViewById(R.id.rwminjie);
        potentialText = (TextView) findViewById(R.id.rwqianli);
        qiBloodText = (TextView) findViewById(R.id.rwqixue);
        magicDefenseText = (TextView) findViewById(R.id.rwmofa);
        staminaText = (TextView) findViewById(R.id.rwtili);
        fireText = (TextView) findViewById(R.id.rwhuoli);
        tizhiInput = (EditText) findViewById(R.id.rwtizhijiadian);
        moliInput = (EditText) findViewById(R.id.rwmolidian);
        liliangInput = (EditText) findViewById(R.id.rwliliangjiadian);
        nailiInput = (EditText) findViewById(R.id.rwnailijiadian);
        miejieInput = (EditText) findViewById(R.id.rwmiejiejiadian);
        levelInput = (EditText) findViewById(R.id.rwdengji);
        potentialButton = (Button) findViewById(R.id.rwqianlijiadian);
        skillGroup = (RadioGroup) findViewById(R.id.rwmenpaijineng);
        ascendCheckBox = (CheckBox) findViewById(R.id.rwfeishen);
    }

    /**
     * Each call registers one more LevelTextWatcher on the same field. onCreate calls it once.
     */
    public void addLevelWatcher() {
        levelInput.addTextChangedListener(new LevelTextWatcher(this));
    }

    /**
     * Recomputes every derived stat from the level and the five attribute views. It does not touch
     * the attributes themselves or the potential. Sect bonuses already shown are overwritten, so
     * applySectBonus has to be run again afterwards.
     */
    public void refreshAttributes() {
        int level = AppUtils.parseIntTrimmed(levelInput.getText().toString());
        int tizhi = AppUtils.parseIntTrimmed(constitutionText.getText().toString());
        int moli = AppUtils.parseIntTrimmed(magicText.getText().toString());
        int liliang = AppUtils.parseIntTrimmed(strengthText.getText().toString());
        int naili = AppUtils.parseIntTrimmed(enduranceText.getText().toString());
        int minjie = AppUtils.parseIntTrimmed(agilityText.getText().toString());
        // Stamina and fire use the same formula for every race. Level 100 gives 550 for both.
        int stamina = level * 5 + 50;
        int fire = level * 5 + 50;
        // Each branch reuses the local names valueN for different outputs, so match them through
        // the setText calls rather than by name across branches. Only raceIndex 1 to 3 have
        // formulas; any other value leaves every derived field as it was.
        if (raceIndex == 1) {
            // Race 1 damage is strength times 0.66, passed through roundToInt, plus 40. Strength
            // 110 gives roundToInt(72.6) + 40.
            int value11 = AppUtils.roundToInt((double) liliang * 0.66) + 40;
            // Race 1 hit is strength times 2.01 plus 30. Strength 110 gives roundToInt(221.1) +
            // 30.
            int value10 = AppUtils.roundToInt((double) liliang * 2.01) + 30;
            // Race 1 defense is endurance times 1.5. Endurance 110 gives roundToInt(165.0).
            int value9 = AppUtils.roundToInt((double) naili * 1.5);
            // Speed rounds each weighted term on its own before adding, so its result can differ
            // from rounding the total. The same formula appears in all three races.
            int value7 = (AppUtils.roundToInt((double) minjie * 0.7) + AppUtils.roundToInt((double) naili * 0.1) + AppUtils.roundToInt((double) liliang * 0.1) + AppUtils.roundToInt((double) tizhi * 0.1));
            // Dodge is agility plus 10 in every race. Agility 110 gives 120.
            int value5 = 1 * minjie + 10;
            // Spirit is a weighted sum of constitution, magic, strength and endurance, each term
            // rounded on its own. It is identical in all three races.
            int value4 = AppUtils.roundToInt((double) tizhi * 0.3) + AppUtils.roundToInt((double) moli * 0.7) + AppUtils.roundToInt((double) liliang * 0.4) + AppUtils.roundToInt((double) naili * 0.2);
            // Qi blood here is constitution * 5 + 100, so a constitution of 110 gives 650. Race 2
            // uses a factor of 6, and race 3 uses 4.5 with rounding.
            qiBloodText.setText(String.valueOf(tizhi * 5 + 100) );
            // Race 1 magic defense is magic times 3 plus 80. Magic 110 gives 410.
            magicDefenseText.setText(String.valueOf(moli * 3 + 80) );
            staminaText.setText(String.valueOf(stamina) );
            fireText.setText(String.valueOf(fire) );
            damageText.setText(String.valueOf(value11) );
            hitText.setText(String.valueOf(value10) );
            defenseText.setText(String.valueOf(value9) );
            speedText.setText(String.valueOf(value7) );
            dodgeText.setText(String.valueOf(value5) );
            spiritText.setText(String.valueOf(value4) );
        } else if (raceIndex == 2) {
            // Race 2 derives magic defense from magic * 2.5 + 80, where race 1 uses magic * 3 +
            // 80.
            int value11 = AppUtils.roundToInt((double) moli * 2.5) + 80;
            // Race 2 damage is strength times 0.76 plus 40, written to damageText below.
            int value10 = AppUtils.roundToInt((double) liliang * 0.76) + 40;
            // Race 2 hit is strength times 2.31 plus 36. value7 is defense from endurance times
            // 1.4, value5 is speed, value4 is dodge and value3 is spirit.
            int value9 = AppUtils.roundToInt((double) liliang * 2.31) + 36;
            int value7 = (AppUtils.roundToInt((double) naili * 1.4));
            int value5 = (AppUtils.roundToInt((double) minjie * 0.7) + AppUtils.roundToInt((double) naili * 0.1) + AppUtils.roundToInt((double) liliang * 0.1) + AppUtils.roundToInt((double) tizhi * 0.1));
            int value4 = 1 * minjie + 10;
            int value3 = AppUtils.roundToInt((double) tizhi * 0.3) + AppUtils.roundToInt((double) moli * 0.7) + AppUtils.roundToInt((double) liliang * 0.4) + AppUtils.roundToInt((double) naili * 0.2);
            // Race 2 qi blood is constitution times 6 plus 100. Constitution 112 at level 100
            // gives 772.
            qiBloodText.setText(String.valueOf(tizhi * 6 + 100));
            magicDefenseText.setText(String.valueOf(value11));
            staminaText.setText(String.valueOf(stamina));
            fireText.setText(String.valueOf(fire));
            damageText.setText(String.valueOf(value10));
            hitText.setText(String.valueOf(value9));
            defenseText.setText(String.valueOf(value7));
            speedText.setText(String.valueOf(value5));
            dodgeText.setText(String.valueOf(value4));
            spiritText.setText(String.valueOf(value3));
        } else if (raceIndex == 3) {
            // Race 3 derives qi blood from constitution * 4.5 and magic defense from magic * 3.5,
            // each plus its own constant.
            int value11 = AppUtils.roundToInt((double) tizhi * 4.5) + 100;
            int value10 = AppUtils.roundToInt((double) moli * 3.5) + 80;
            // Race 3 damage is strength times 0.56 plus 40. value8 is hit from strength times 1.71
            // plus 22, and value7 is defense from endurance times 1.6.
            int value9 = AppUtils.roundToInt((double) liliang * 0.56) + 40;
            int value8 = AppUtils.roundToInt((double) liliang * 1.71) + 22;
            int value7 = (AppUtils.roundToInt((double) naili * 1.6));
            int value5 = (AppUtils.roundToInt((double) minjie * 0.7) + AppUtils.roundToInt((double) naili * 0.1) + AppUtils.roundToInt((double) liliang * 0.1) + AppUtils.roundToInt((double) tizhi * 0.1));
            int value4 = 1 * minjie + 10;
            int value3 = AppUtils.roundToInt((double) tizhi * 0.3) + AppUtils.roundToInt((double) moli * 0.7) + AppUtils.roundToInt((double) liliang * 0.4) + AppUtils.roundToInt((double) naili * 0.2);
            // At level 100, race 3 constitution 112 gives roundToInt(504.0) + 100 for qi blood.
            qiBloodText.setText(String.valueOf(value11));
            magicDefenseText.setText(String.valueOf(value10));
            staminaText.setText(String.valueOf(stamina));
            fireText.setText(String.valueOf(fire));
            damageText.setText(String.valueOf(value9));
            hitText.setText(String.valueOf(value8));
            defenseText.setText(String.valueOf(value7));
            speedText.setText(String.valueOf(value5));
            dodgeText.setText(String.valueOf(value4));
            spiritText.setText(String.valueOf(value3));
        }
    }

    public RadioGroup.OnCheckedChangeListener sectListener = new GroupCheckListener(this);

    /**
     * Adds the sect-skill bonus on top of the numbers currently shown, so it relies on
     * refreshAttributes having just rewritten those fields. Running it twice without a refresh
     * adds the bonus twice. The branch is picked by the exact text of sectTitle, not by raceIndex.
     * A title that matches none of the branches changes nothing.
     */
    public void applySectBonus() {
        // Accumulators for the per-level bonus series. Each sect branch fills only some of them
        // and maps them to different stats, so read each branch's setText calls to see which stat
        // a name feeds.
        double value1 = 0, value2 = 0, value3 = 0, value4 = 0, value5 = 0, value7 = 0;
        int v1 = 0;
        // Example: level 100 with rwmenpai2 checked gives a skill level of 110, so each loop below
        // runs 110 times.
        if(skillGroup.getCheckedRadioButtonId() == R.id.rwmenpai1) {
            v1 = AppUtils.parseIntTrimmed(levelInput.getText().toString());
        } else if (skillGroup.getCheckedRadioButtonId() == R.id.rwmenpai2) {
            v1 = AppUtils.parseIntTrimmed(levelInput.getText().toString()) + 10;
        }
        if((sectTitle.getText().toString().equals("大唐官府"))) {
            // Each accumulator sums a + b·i for i from 0 to v1−1, which equals a·v1 +
            // b·v1(v1−1)/2. For v1 = 3, value1 is 1.01 + 1.03 + 1.05 = 3.09.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 1.01 + 0.02 * i;
                value2 = value2 + 2.5 +  0.014 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6;
            // The flat 20 is added only when the skill level is above zero. A zero skill therefore
            // adds nothing at all, because every series is also zero.
            if(v1 == 0) {
                value6 = value2 + AppUtils.roundToInt(value1 / 3);
            } else {
                value6 = value2 + AppUtils.roundToInt(value1 / 3) + 20;
            }
            int v5 = AppUtils.parseIntTrimmed(hitText.getText().toString());
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            // In 大唐官府, hit gets value1 and damage gets value2 plus a third of value1 plus the flat
            // amount. Defense, dodge and spirit get value3, value4 and value5.
            hitText.setText(String.valueOf(v5 + AppUtils.roundToInt(value1)));
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("化生寺")) {
            // 化生寺 leaves hit alone and adds a flat 5 to damage for any nonzero skill level.
            // Defense, dodge and spirit use the same series as most other sects.
            for(int i = 0; i < v1; i++) {
                value2 = value2 + 1.5 + 0.014 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value2;
            } else {
                value6 = value2 + 5;
            }
            int v5 = AppUtils.parseIntTrimmed(hitText.getText().toString());
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("方寸山")) {
            // Same series as 化生寺, but with a flat 30 on damage.
            for(int i = 0; i < v1; i++) {
                value2 = value2 + 1.5 + 0.014 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value2;
            } else {
                value6 = value2 + 30;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("女儿村")) {
            // 女儿村 maps differently. Speed gets value3, defense gets value4 and spirit gets value7.
            // Dodge is not changed, and damage gets value2 plus 25.
            for(int i = 0; i < v1; i++) {
                value2 = value2 + 2.015 + 0.01 * i;
                value3 = value3 + 1 + 0.009 * i;
                value4 = value4 + 1 + 0.014 * i;
                value5 = value5 + 2.01 + 0.02 * i;
                value7 = value7 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value2;
            } else {
                value6 = value2 + 25;
            }
            int v5 = AppUtils.parseIntTrimmed(speedText.getText().toString());
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            speedText.setText(String.valueOf(v5 + AppUtils.roundToInt(value3)));
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value7)));
        } else if(sectTitle.getText().toString().equals("龙宫")) {
            // 龙宫 damage grows by 2.01 + 0.02·i per level, plus a flat 25.
            for(int i = 0; i < v1; i++) {
                value2 = value2 + 2.01 + 0.02 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value2;
            } else {
                value6 = value2 + 25;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("天宫")) {
            // 天宫 drives damage from value1, with a flat 25, and also scales qi blood below.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 2.51 + 0.02 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6;
            if(v1 == 0) {
                value6 = value1;
            } else {
                value6 = value1 + 25;
            }
            // Qi blood is read before any write in this branch. With qi blood 650 and skill 100,
            // the new value is roundToInt of about 650 × 0.3 + 650, which is about 845.
            int qiBlood = AppUtils.parseIntTrimmed(qiBloodText.getText().toString());
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
            // 气血按技能等级每级提高0.3%
            qiBloodText.setText(String.valueOf(AppUtils.roundToInt(v1 * (qiBlood * 0.003) + qiBlood)));
        } else if(sectTitle.getText().toString().equals("五庄观")) {
            // 五庄观 damage grows by 1.51 + 0.02·i per level, with a flat 30.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 1.51 + 0.02 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6;
            if(v1 == 0) {
                value6 = value1;
            } else {
                value6 = value1 + 30;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("普陀山")) {
            // 普陀山 damage grows by 1.5 + 0.014·i per level, with a flat 30.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 1.5 + 0.014 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6;
            if(v1 == 0) {
                value6 = value1;
            } else {
                value6 = value1 + 30;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("盘丝洞")) {
            // Same shape as 大唐官府: value1 feeds hit and a third of it feeds damage. The flat damage
            // amount here is 35.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 1.5 + 0.02 * i;
                value2 = value2 + 2.01 + 0.02 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value2 + AppUtils.roundToInt(value1 / 3);
            } else {
                value6 = value2 + AppUtils.roundToInt(value1 / 3) + 35;
            }
            int v5 = AppUtils.parseIntTrimmed(hitText.getText().toString());
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            hitText.setText(String.valueOf(v5 + AppUtils.roundToInt(value1)));
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("无底洞")) {
            // 无底洞 swaps the roles of the series. Damage gets value3 plus 20, defense gets value2,
            // speed gets value4 and spirit gets value5. Dodge is not changed.
            for(int i = 0; i < v1; i++) {
                value3 = value3 + 2.01 + 0.014 * i;
                value2 = value2 + 1 + 0.014 * i;
                value5 = value5 + 0.5 + 0.009 * i;
                value4 = value4 + 1 + 0.006 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value3;
            } else {
                value6 = value3 + 20;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            int v5 = AppUtils.parseIntTrimmed(speedText.getText().toString());
            speedText.setText(String.valueOf(v5 + AppUtils.roundToInt(value4)));
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value2)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("狮驼岭")) {
            // 狮驼岭 damage grows by 2.02 + 0.01·i per level, with a flat 30.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 2.02 + 0.01 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value1;
            } else {
                value6 = value1 + 30;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("阴曹地府")) {
            // Uses the same damage series as 天宫 but a flat 30, and leaves qi blood alone.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 2.51 + 0.02 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value1;
            } else {
                value6 = value1 + 30;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("凌波城")) {
            // 凌波城 adds value1 to hit and value2 plus a third of value1 plus 20 to damage. Dodge is
            // not changed.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 1.01 + 0.02 * i;
                value2 = value2 + 2.01 + 0.014 * i;
                value3 = value3 + 1 + 0.014 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6;
            if(v1 == 0) {
                value6 = value2 + AppUtils.roundToInt(value1 / 3);
            } else {
                value6 = value2 + AppUtils.roundToInt(value1 / 3) + 20;
            }
            int v5 = AppUtils.parseIntTrimmed(hitText.getText().toString());
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            hitText.setText(String.valueOf(v5 + AppUtils.roundToInt(value1)));
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("魔王寨")) {
            // 魔王寨 damage grows by 2.01 + 0.02·i per level, with a flat 30.
            for(int i = 0; i < v1; i++) {
                value2 = value2 + 2.01 + 0.02 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6 = 0;
            if(v1 == 0) {
                value6 = value2;
            } else {
                value6 = value2 + 30;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
        } else if(sectTitle.getText().toString().equals("神木林")) {
            // 神木林 damage comes from value1 plus a flat 20. Like 天宫, it also raises qi blood by
            // 0.3% per skill level.
            for(int i = 0; i < v1; i++) {
                value1 = value1 + 1.51 + 0.014 * i;
                value3 = value3 + 1 + 0.014 * i;
                value4 = value4 + 2.01 + 0.02 * i;
                value5 = value5 + 0.5 + 0.009 * i;
            }
            double value6;
            if(v1 == 0) {
                value6 = value1 + AppUtils.roundToInt(0.0 / 3.0);
            } else {
                value6 = value1 + AppUtils.roundToInt(0.0 / 3.0) + 20;
            }
            int v6 = AppUtils.parseIntTrimmed(damageText.getText().toString());
            int v7 = AppUtils.parseIntTrimmed(defenseText.getText().toString());
            int value10 = AppUtils.parseIntTrimmed(dodgeText.getText().toString());
            int value11 = AppUtils.parseIntTrimmed(spiritText.getText().toString());
            dodgeText.setText(String.valueOf(value10 + AppUtils.roundToInt(value4)));
            damageText.setText(String.valueOf(v6 + AppUtils.roundToInt(value6)));
            defenseText.setText(String.valueOf(v7 + AppUtils.roundToInt(value3)));
            spiritText.setText(String.valueOf(value11 + AppUtils.roundToInt(value5)));
            // Qi blood is read after the other writes, but those writes never touch qiBloodText,
            // so the order does not change the result.
            int qiBlood = AppUtils.parseIntTrimmed(qiBloodText.getText().toString());
            qiBloodText.setText(String.valueOf(AppUtils.roundToInt(v1 * (qiBlood * 0.003) + qiBlood)));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or Android throws. setFeatureInt
        // then installs the gjtop title layout, which the top-bar setup relies on.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.renwusxd);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.gjtop);
        AppUtils.setupTopBar(this, "人物属性点模拟", closeListener);
        rootScroll = (ScrollView) findViewById(R.id.renwusxdzhuti);
        AppUtils.applyBackground(rootScroll, this);
        // findViews must precede bindSectClicks and every setOnClickListener below, because until
        // it runs those fields are null.
        findViews();
        bindSectClicks();
        AppUtils.hideKeyboard(this);
        humanTab.setOnClickListener(tabListener);
        demonTab.setOnClickListener(tabListener);
        immortalTab.setOnClickListener(tabListener);
        addLevelWatcher();
        ascendCheckBox.setOnCheckedChangeListener(ascendListener);
    }
    /**
     * Like the other listener fields, this is created when the activity is constructed, so it is
     * ready by the time onCreate binds it to the tabs.
     */
    public View.OnClickListener tabListener = new ModeClickListener(this);

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.jietu, menu);
            return true;
        }
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            boolean state;
            switch(item.getItemId()) {
                case R.id.mjietu:
                    AppUtils.takeScreenshot(this);
                    state = true;
                    break;

                default:
                    state = false;
                    break;
            }
            return state;
        }
}
