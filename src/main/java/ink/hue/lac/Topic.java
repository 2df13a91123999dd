package ink.hue.lac;

/**
 * One topic of the basics, read from a record of the "topics" array:
 * id|heading|brief|image path in assets|text.
 */
class Topic {

    private final String[] fields;

    Topic(String record) {
        fields = record.split("\\|");
    }

    String getId() {
        return fields[0];
    }

    String getHeading() {
        return fields[1];
    }

    String getBrief() {
        return fields[2];
    }

    String getImagePath() {
        return fields[3];
    }

    String getText() {
        return fields[4];
    }
}
