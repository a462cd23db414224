/*
 * Fetches an answer for the given question into Jingling.answerText on the calling thread, then
 * calls refreshView.
 */
package com.app.points;

class AskSpriteFetchTask
implements Runnable {
    final Jingling jingling;
    private final String question;

    AskSpriteFetchTask(Jingling jingling, String question) {
        this.jingling = jingling;
        this.question = question;
    }

    @Override
    public void run() {
        try {
            HttpFetcher httpFetcher = new HttpFetcher();
            // The question is appended unencoded, unlike in AskSpriteTask. A failed fetch leaves
            // answerText unchanged, but refreshView still runs.
            this.jingling.answerText = httpFetcher.fetch("http://xyq.gm.163.com/cgi-bin/csa/csa_sprite.py?act=ask&question=" + this.question + "&product_name=xyq");
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        this.jingling.refreshView();
    }
}
