/*
 * Adapts java.util.logging to SLF4J, so SharedFunctions, which holds a java.util.logging Logger,
 * can write through Velocity's logger.
 */
package valvolix.foxviarestore.boostrap.velocity;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class LoggerWrapper extends Logger {
    private final org.slf4j.Logger logger;

    public LoggerWrapper(final org.slf4j.Logger logger) {
        super("logger", null);
        this.logger = logger;
    }

    @Override
    public void log(final LogRecord record) {
        // Only the record's level and raw message are forwarded; everything else in the record is
        // dropped.
        this.log(record.getLevel(), record.getMessage());
    }

    @Override
    public void log(final Level level, final String message) {
    	// Levels match by identity; any other level, such as CONFIG or FINEST, goes to trace.
    	if (level == Level.FINE) {
    	    this.logger.debug(message);
    	} else if (level == Level.WARNING) {
    	    this.logger.warn(message);
    	} else if (level == Level.SEVERE) {
    	    this.logger.error(message);
    	} else if (level == Level.INFO) {
    	    this.logger.info(message);
    	} else {
    	    this.logger.trace(message);
    	}
    }
}
