/*
 * Fills a template string by replacing each placeholder, matched as "<!" followed by one or more
 * ">", with a parameter keyed by its 1-based position. Placeholders without a parameter are
 * deleted. setXml must come before prepare, and prepare overwrites xml, so a second call finds no
 * placeholders left.
 */
package br.com.prinevex.dal.http.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimplePreparedXML {
    private String xml;
    private Map<Integer, String> parameters;

    public SimplePreparedXML() {
        this.parameters = new HashMap<Integer, String>();
    }

    public String prepare() {
        int idx = 0;
        Matcher matcher = Pattern.compile("(<!>+)").matcher(xml);

        // The matcher scans the original text, while each replaceFirst edits the current xml, so
        // the nth match lines up with the nth remaining placeholder. For example, "a<!>b<!>" with
        // parameter 2 only gives "ab" plus that parameter's value.
        while (matcher.find()) {
            idx++;

            if (parameters.containsKey(idx)) {
                // valor inserido literalmente, sem interpretar '$' ou '\'
                xml = xml.replaceFirst(matcher.group(), Matcher.quoteReplacement(parameters.get(idx)));
            } else {
                xml = xml.replaceFirst(matcher.group(), "");
            }
        }

        return xml;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public void addParameter(Integer position, Object value) {
        // A null value is stored as the four-letter text null rather than as an empty string.
        parameters.put(position, String.valueOf((value == null) ? "null" : value));
    }
}
