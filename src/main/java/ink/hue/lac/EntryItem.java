package ink.hue.lac;

/**
 * One journal entry to make, read from a record of the "entries" array:
 * set|transaction|amount|four accounts|decimal position of the debit|of the credit.
 */
class EntryItem {

    private final String[] fields;

    EntryItem(String record) {
        fields = record.split("\\|");
    }

    String getSetNo() {
        return fields[0];
    }

    String getQuestion() {
        return fields[1];
    }

    String getAmount() {
        return fields[2];
    }

    String getOptionOne() {
        return fields[3];
    }

    String getOptionTwo() {
        return fields[4];
    }

    String getOptionThree() {
        return fields[5];
    }

    String getOptionFour() {
        return fields[6];
    }

    String getDebitIndex() {
        return fields[7];
    }

    String getCreditIndex() {
        return fields[8];
    }

    //Names of the accounts at those positions
    String getDebitAccount() {
        return fields[3 + Integer.parseInt(getDebitIndex())];
    }

    String getCreditAccount() {
        return fields[3 + Integer.parseInt(getCreditIndex())];
    }
}
