package com.app.points;

/**
 * Fetches an answer and stores it in the question history the first time a query is seen.
 */
class AskSpriteTask
implements Runnable {
    final Jingling jingling;
    private final String query;

    AskSpriteTask(Jingling jingling, String query) {
        this.jingling = jingling;
        this.query = query;
    }

    @Override
    public void run() {
        try {
            HttpFetcher httpFetcher = new HttpFetcher();
            // The query is URL-encoded here, unlike in AskSpriteFetchTask.
            this.jingling.answerText = httpFetcher.fetch("http://xyq.gm.163.com/cgi-bin/csa/csa_sprite.py?act=ask&question=" + AppUtils.urlEncode(this.query) + "&product_name=xyq");
            boolean notInHistory = !this.jingling.historyStore.hasHistory(this.query);
            // the daily task answer changes every day, so it is not stored
            boolean notDailyTask = !"\u4eca\u65e5\u4efb\u52a1".equals(this.query);
            // The non-short-circuit & evaluates every check. History is written only for new
            // queries that are not the daily task, and only for an answer, not a failure text.
            if (notInHistory & notDailyTask & this.jingling.answerText.indexOf("\"answer\"") > -1) {
                this.jingling.historyStore.addHistory(this.query, this.jingling.toPlainText(this.jingling.answerText), this.jingling.answerText);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // This runs even after a failed fetch, so answerText may still hold the previous answer.
        this.jingling.refreshView();
    }
}
