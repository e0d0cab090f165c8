package dornetec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/*
    This class holds one message of the classroom: its pairs of keys and values, in the order added.
    On the wire a message is one line, its pairs written Key=Value and joined by ';'.
 */
public class KeyValueList {

    private LinkedHashMap<String, String> pairs = new LinkedHashMap<String, String>();

    public void addPair( String key, String value ) {
        pairs.put(key, value);
    }

    /*
        Returns the value of the key, or null when the list does not hold it.
     */
    public String getValue( String key ) {
        return pairs.get(key);
    }

    /*
        Reads one line of the wire form
     */
    public static KeyValueList decode( String line ) {
        KeyValueList kvList = new KeyValueList();
        // Nothing is escaped, so a value cannot hold ';', and split drops empty items at the end
        // of the line.
        String[] items = line.split(";");

        for (int i = 0; i < items.length; i++) {
            int separator = items[i].indexOf('=');
            // Items without '=' or with nothing before it are skipped; a repeated key keeps its
            // last value at the place it was first added.
            if (separator > 0)
                kvList.addPair(items[i].substring(0, separator).trim(), items[i].substring(separator + 1).trim());
        }
        return kvList;
    }

    /*
        Writes the wire form, without the line's end
     */
    public String toString() {
        StringBuffer line = new StringBuffer();
        Iterator<Map.Entry<String, String>> iter = pairs.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry<String, String> pair = iter.next();
            // decode reads this back the same only when keys hold no '=' or ';', values no ';',
            // and neither has spaces at its ends.
            line.append(pair.getKey()).append('=').append(pair.getValue());
            if (iter.hasNext())
                line.append(';');
        }
        return line.toString();
    }
}
