// Stand-in for Cling DLNA (org.fourthline.cling.support.lastchange.LastChangeParser): reads LastChange event XML with a
// SAX reader that subclasses may replace.
package org.fourthline.cling.support.lastchange;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import javax.xml.parsers.SAXParserFactory;

public class LastChangeParser {

    public XMLReader create() {
        try {
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            reader.setErrorHandler(getErrorHandler());
            return reader;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Warnings pass; errors stop the parse. */
    protected ErrorHandler getErrorHandler() {
        return new ErrorHandler() {
            @Override
            public void warning(SAXParseException e) {
            }

            @Override
            public void error(SAXParseException e) throws SAXException {
                throw e;
            }

            @Override
            public void fatalError(SAXParseException e) throws SAXException {
                throw e;
            }
        };
    }
}
