package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib), which is not served by the
 * package repositories here. Only what the app calls: {@code new XmlToJson.Builder(xml).build()}
 * and {@code toString()} (RobuxRepository). Same conversion as the library's defaults, on Android's
 * XmlPullParser and org.json: an element holding only text becomes a string value, an element
 * with child elements or attributes becomes an object (attributes as string keys, its text under
 * "content"), and repeated sibling elements of one name become an array. Key order follows the
 * document.
 */
public class XmlToJson {

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xmlString) {
            this.xml = xmlString;
        }

        /** Returns null for input that is not well-formed XML, as the library does. */
        public XmlToJson build() {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                JSONObject root = new JSONObject();
                int event = parser.getEventType();
                while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                    event = parser.next();
                }
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    put(root, name, readElement(parser));
                }
                return new XmlToJson(root);
            } catch (XmlPullParserException | IOException | JSONException e) {
                return null;
            }
        }

        /** Reads the element the parser stands on, up to and including its end tag. */
        private static Object readElement(XmlPullParser parser)
                throws XmlPullParserException, IOException, JSONException {
            JSONObject object = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event = parser.next();
            while (event != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    put(object, name, readElement(parser));
                } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT
                        || event == XmlPullParser.ENTITY_REF) {
                    text.append(parser.getText());
                }
                event = parser.next();
            }
            if (object.length() == 0) {
                return text.toString();
            }
            if (text.toString().trim().length() > 0) {
                object.put("content", text.toString());
            }
            return object;
        }

        /** A second value under one name turns the entry into an array. */
        private static void put(JSONObject object, String name, Object value) throws JSONException {
            Object existing = object.opt(name);
            if (existing == null) {
                object.put(name, value);
            } else if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(value);
            } else {
                JSONArray array = new JSONArray();
                array.put(existing);
                array.put(value);
                object.put(name, array);
            }
        }
    }
}
