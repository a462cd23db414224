/*
 * Handles the three Jyform buttons. Every click first hides the soft keyboard. The experience
 * button works out the experience between two character levels. The skill button works out the
 * experience and money to raise several skills between two levels. The back button closes the
 * screen. Both calculations check their inputs against fixed ranges, read the tables in
 * ValueTables and report bad input through short toasts.
 */
package com.app.points;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class JyformClickListener implements android.view.View.OnClickListener {
  final Jyform jyform;

  JyformClickListener(Jyform jyform) {
    this.jyform = jyform;
  }

  /**
   * The keyboard is hidden on every click before the button is identified, so it also closes for
   * the back button.
   */
  @Override
  public void onClick(View v) {
    ((InputMethodManager) jyform.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
        jyform.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    if (v == jyform.expCalcButton) {
      try {
        // Only blank or whitespace-only fields stop here. Non-numeric text passes this check and
        // fails in parseInt below.
        if (jyform.expStartEdit.getText().toString() == null || jyform.expStartEdit.getText().toString().trim().equals("")
            || jyform.expEndEdit.getText().toString() == null || jyform.expEndEdit.getText().toString().trim().equals(""))
          Toast.makeText(jyform, "信息输入有误,不能为空", Toast.LENGTH_SHORT).show();
        else {
          // parseInt throws on non-numeric text or text outside the int range, and the outer catch
          // turns that into a generic toast.
          int start = Integer.parseInt(jyform.expStartEdit.getText().toString());
          int end = Integer.parseInt(jyform.expEndEdit.getText().toString());
          // Together with the end check below, this keeps start-1 and end-1 within 0..174 for the
          // table lookups.
          if (start < 0 || start > 175)
            Toast.makeText(jyform, "当前等级不能小于0或者大于175", Toast.LENGTH_SHORT).show();
          else if (end < 0 || end > 175)
            Toast.makeText(jyform, "目标等级不能小于0或者大于175", Toast.LENGTH_SHORT).show();
          else if (start > end) {
            // Equal levels pass this check and show 0 needed experience.
            Toast.makeText(jyform, "目标等级不能小于当前等级", Toast.LENGTH_SHORT).show();
          } else {
            // the table holds the cumulative experience reached at each level
            long startV = 0;
            // Level 0 has no table entry and counts as 0. Level n reads index n-1, so level 1
            // reads cumulativeLevelExp[0].
            if (start == 0) {
            } else
              startV = ValueTables.cumulativeLevelExp[(start - 1)];
            long endV = 0;
            if (end == 0)
              endV = 0;
            else
              endV = ValueTables.cumulativeLevelExp[(end - 1)];

            // This is the difference of two cumulative totals. For example, start 10 and end 12
            // give cumulativeLevelExp[11] - cumulativeLevelExp[9].
            jyform.expResultText.setText("所需经验：" + (endV - startV));
          }
        }
      } catch (Exception e) {
        Toast.makeText(jyform, "信息输入有误", Toast.LENGTH_SHORT).show();
      }
    } else if (v == jyform.skillCalcButton) {
      if (jyform.skillCountEdit.getText().toString() == null || jyform.skillCountEdit.getText().toString().trim().equals("")
          || jyform.skillStartEdit.getText().toString() == null || jyform.skillStartEdit.getText().toString().trim().equals("")
          || jyform.skillEndEdit.getText().toString() == null || jyform.skillEndEdit.getText().toString().trim().equals(""))
        Toast.makeText(jyform, "输入信息不能有空", Toast.LENGTH_SHORT).show();
      else {
        int count, start, end;
        // Text that is not numeric or does not fit an int gets the same toast as the experience
        // button.
        try {
          count = Integer.parseInt(jyform.skillCountEdit.getText().toString());
          start = Integer.parseInt(jyform.skillStartEdit.getText().toString());
          end = Integer.parseInt(jyform.skillEndEdit.getText().toString());
        } catch (NumberFormatException e) {
          Toast.makeText(jyform, "信息输入有误", Toast.LENGTH_SHORT).show();
          return;
        }
        // Each bound is checked on its own: counts run 0..7 and skill levels run 0..180. A count
        // of 0 passes and yields zero cost.
        if (count > 7 || count < 0)
          Toast.makeText(jyform, "技能数量不能大于7小于0", Toast.LENGTH_SHORT).show();
        else if (start > 180 || start < 0)
          Toast.makeText(jyform, "技能取值范围0-180", Toast.LENGTH_SHORT).show();
        else if (end > 180 || end < 0)
          Toast.makeText(jyform, "技能取值0-180", Toast.LENGTH_SHORT).show();
        else if (start > end) {
          Toast.makeText(jyform, "技能目标等级不能小于当前等级", Toast.LENGTH_SHORT).show();
        } else {
          // The totals are long, so summing many table entries and multiplying by count has far
          // more room than int.
          long expSum = 0;
          long moneySum = 0;
          try {
            // Adds the entries at indices start..end-1, so start 3 and end 5 adds indices 3 and 4,
            // and equal levels add nothing.
            while (start < end) {
              expSum += ValueTables.skillLevelExp[start];
              moneySum += ValueTables.skillLevelMoney[start];
              start++;
            }
            // Scales the cost of one skill by count, so a one-skill cost of 100 with count 3 shows
            // 300.
            expSum *= count;
            moneySum *= count;
            jyform.skillResultText.setText("消耗经验：" + expSum + "\n消耗金钱：" + moneySum);
          } catch (Exception e) {
            // An index past the end of skillLevelExp or skillLevelMoney throws an exception that is
            // caught here.
            Toast.makeText(jyform, "计算出错，取值失败", Toast.LENGTH_SHORT).show();
          }
        }
      }
    } else if (v == jyform.backButton)
      jyform.finish();
  }
}
