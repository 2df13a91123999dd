package ink.hue.lac;

/**
 * One multiple choice question, read from a record of the "questions" array:
 * set|question|four options|decimal position of the right option.
 */
class Question {

    private final String[] fields;

    Question(String record) {
        fields = record.split("\\|");
    }

    String getSetNo() {
        return fields[0];
    }

    String getQuestion() {
        return fields[1];
    }

    String getOptionOne() {
        return fields[2];
    }

    String getOptionTwo() {
        return fields[3];
    }

    String getOptionThree() {
        return fields[4];
    }

    String getOptionFour() {
        return fields[5];
    }

    String getAnswerIndex() {
        return fields[6];
    }

    //Text of the right option
    String getAnswer() {
        return fields[2 + Integer.parseInt(getAnswerIndex())];
    }
}
