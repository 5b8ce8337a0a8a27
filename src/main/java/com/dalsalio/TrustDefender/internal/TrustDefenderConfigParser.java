/*
 * Reads an XML configuration stream with a pull parser and stores the results in public fields.
 * parseConfig walks the top-level events. The section tags PS, EX, PX, MW and EM each hand the
 * parser to a section method, which reads events up to that section's end tag and returns there,
 * so the parser goes on from just after the section. Any other start tag is remembered, and the
 * text that follows it sets a single field chosen by the tag name. Fields whose tags never appear
 * keep their defaults.
 */
package com.dalsalio.TrustDefender.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Populates the TrustDefender configuration fields from parsed XML data.
 */
public class TrustDefenderConfigParser {
    private static final String logTag = Log2.tagFor(TrustDefenderConfigParser.class);

    // config entries
    public long startTime = 0;
    public long durationMillis = 0;
    public String hostName = "";
    /**
     * pathList, endpoints and messages are only ever appended to and nothing here clears them, so
     * a second parseConfig call adds to the entries from the first.
     */
    public final ArrayList<String> pathList = new ArrayList<String>();
    public final ArrayList<URI> endpoints = new ArrayList<URI>();
    /**
     * hashes stays null until an MW section is parsed, so null means no hash section was seen,
     * while an empty set means the section had no H entries.
     */
    public HashSet<String> hashes = null;
    public String cachePath = "";
    public int queueSize = 0;
    /**
     * permissionCodes stays null until a PX section is reached.
     */
    public short[] permissionCodes = null;
    public String nodeName = "";
    public String sessionName = "";
    public String salt = "";
    public final ArrayList<String> messages = new ArrayList<String>();

    /**
     * The constructor is package-private and leaves every field at its default, so the fields are
     * filled only by a later parseConfig call.
     */
    TrustDefenderConfigParser() {}

    private void parsePathSection(XmlPullParser parser)
        throws XmlPullParserException, IOException {
        // Starts with next() because the caller leaves the parser on the PS start tag itself.
        int eventType = parser.next();
        String tagName = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    // tagName is set to null on every end tag, so whitespace between elements is
                    // skipped. For example, <PS><P>a</P> <P>b</P></PS> gives ["a", "b"]; the space
                    // after the first </P> is ignored.
                    if (tagName != null && tagName.equals("P")) {
                        pathList.add(parser.getText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = null;
                    // Only the PS end tag ends the section, and the parser is left on it. Other
                    // end tags, such as </P>, only clear tagName.
                    if (parser.getName().equals("PS")) {
                        return;
                    }
                    break;
                default:
                    // do nothing
                    break;
            }
            eventType = parser.next();
        }
    }

    private void parseMessageSection(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.next();
        String tagName = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (tagName != null && tagName.equals("M")) {
                        messages.add(parser.getText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = null;
                    if (parser.getName().equals("EM")) {
                        return;
                    }
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                default:
                    // Unlike the path and hash sections, this section logs event types it does not
                    // handle, though it still keeps reading.
                    Log2.warn(logTag, "Found unexpected event type: " + eventType);
                    break;
            }
            eventType  = parser.next();
        }
    }

    private void parseEndpointSection(XmlPullParser parser)
        throws XmlPullParserException, IOException {
        int eventType = parser.next();
        String tagName = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    // tagName is not cleared on end tags in this section. Any text that follows an
                    // E element before the next start tag is therefore also tried as a URI.
                    if (tagName != null && tagName.equals("E")) {
                        try {
                            // Text that is not valid URI syntax, such as whitespace, throws
                            // URISyntaxException and is dropped without a log entry.
                            endpoints.add(new URI(parser.getText()));
                        } catch (URISyntaxException e) {
                            // Ignore
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals("EX")) {
                        return;
                    }
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                default:
                    Log2.warn(logTag, "Found unexpected event type: " + eventType);
                    break;
            }
            eventType = parser.next();
        }
    }

    private void parsePermissionSection(XmlPullParser parser)
        throws XmlPullParserException, IOException {
        String tagName = "";
        ArrayList<String> permissions = new ArrayList<String>();
        int eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (tagName != null && tagName.equals("P")) {
                        String permValue = parser.getText();
                        // Bare permission names get the platform prefix
                        if (permValue.indexOf('.') < 0) {
                            permissions.add("android.permission." + permValue); 
                        } else {
                            permissions.add(permValue);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = null;
                    if (parser.getName().equals("PX")) {
                        // The names gathered so far are turned into codes only when the PX section
                        // closes, and this replaces any codes from an earlier PX section.
                        permissionCodes = PathResolver.getInstance().toPermissionCodes(
                                              permissions.toArray(new String[0]));
                        return;
                    }
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                default:
                    Log2.warn(logTag, "Found unexpected event type: " + eventType);
                    break;
            }
            eventType = parser.next();
        }
        // This is reached only if the document ends before </PX>, so a section cut short is still
        // converted.
        permissionCodes = PathResolver.getInstance().toPermissionCodes(
                              permissions.toArray(new String[0]));
    }

    private void parseHashSection(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.next();
        // Each MW section creates a new set, which replaces the hashes from any earlier MW section
        // rather than adding to them.
        hashes = new HashSet<String>();
        String tagName = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    break;
                case XmlPullParser.TEXT:
                    if (tagName != null && tagName.equals("H")) {
                        hashes.add(parser.getText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = null;
                    if (parser.getName().equals("MW")) {
                        return;
                    }
                    break;
                default:
                    // Do nothing
                    break;
            }
            eventType = parser.next();
        }
    }

    final void parseConfig(InputStream configStream) throws InterruptedIOException {
        // A null stream leaves every field as it was and reports no error.
        if (configStream == null) {
            return;
        }
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            // The reader uses the platform default charset. This method never closes the stream,
            // so closing it is up to the caller.
            parser.setInput(new InputStreamReader(configStream));
            // The first event is START_DOCUMENT, which the switch skips.
            int eventType = parser.getEventType();
            String startTag = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Each section method returns while the parser is on the section's end
                        // tag, so the next() at the bottom of the loop moves past that tag.
                        if (parser.getName().equals("PS")) {
                            parsePathSection(parser);
                        } else if (parser.getName().equals("EX")) {
                            parseEndpointSection(parser);
                        } else if (parser.getName().equals("PX")) {
                            parsePermissionSection(parser);
                        } else if (parser.getName().equals("MW")) {
                            parseHashSection(parser);
                        } else if (parser.getName().equals("EM")) {
                            parseMessageSection(parser);
                        } else {
                            // The section tags are never stored here, so text can reach the field
                            // assignments below only from other tags.
                            startTag = parser.getName();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // startTag is cleared on every end tag. Text outside an element, such as
                        // the newline after </w>, therefore cannot overwrite a field that was
                        // already set.
                        if (startTag != null) {
                            if (startTag.equals("w")) {
                                hostName = parser.getText();
                            } else if (startTag.equals("O")) {
                                // Text like "1500" gives 1500L. Text that is not a number throws
                                // NumberFormatException, which none of the catch blocks below
                                // handle, so it passes out of parseConfig and the later fields are
                                // left unset.
                                startTime = Long.valueOf(parser.getText());
                            } else if (startTag.equals("D")) {
                                durationMillis = Long.valueOf(parser.getText());
                            } else if (startTag.equals("cpath")) {
                                cachePath = parser.getText();
                            } else if (startTag.equals("Q")) {
                                // Integer.valueOf also throws NumberFormatException for values
                                // outside the int range, such as "3000000000".
                                queueSize = Integer.valueOf(parser.getText());
                            } else if (startTag.equals("N")) {
                                nodeName = parser.getText();
                            } else if (startTag.equals("S")) {
                                salt = parser.getText();
                            } else if (startTag.equals("SN")) {
                                sessionName = parser.getText();
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        startTag = null;
                        break;
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (InterruptedIOException e) {
            // The interruption is passed on to the caller as a new exception, without the original
            // message. This catch has to come before the IOException catch, because
            // InterruptedIOException is a subclass of it.
            throw new InterruptedIOException();
        } catch (IOException e) {
            // Ignore
        } catch (XmlPullParserException e) {
            // Parse errors are logged, while other IO errors are ignored. In both cases the fields
            // keep whatever was parsed before the failure.
            Log2.error(logTag, "XML Parse Error", e);
        }
    }
}
