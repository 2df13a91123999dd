/*
 * Holds one question and its answer text, fixed at construction and read by ObjectivesAdapter's
 * rows.
 */
package ink.hue.lac;

class ObjectiveItem {

    private String question;
    private String answer;

    ObjectiveItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    String getQuestion() {
        return question;
    }

    String getAnswer() {
        return answer;
    }


}
