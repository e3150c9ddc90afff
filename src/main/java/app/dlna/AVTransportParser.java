/*
 * Gives Cling's AV transport LastChange parser a SAX XMLReader built from the platform's default
 * SAXParserFactory, holding the renderer it was created for.
 */
package app.dlna;

import com.renverio.renverio.dlna.SJMediaRenderer;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.xml.sax.XMLReader;

public class AVTransportParser extends AVTransportLastChangeParser {

    public final SJMediaRenderer renderer;

    public AVTransportParser(SJMediaRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public XMLReader create() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            // Attaches the parser's own error handler, so SAX errors while reading LastChange XML
            // go through it.
            xmlReader.setErrorHandler(getErrorHandler());
            return xmlReader;
        } catch (Exception ex) {
            // Factory and configuration failures come out as an unchecked RuntimeException,
            // because create() declares no checked exceptions.
            throw new RuntimeException(ex);
        }
    }
}
