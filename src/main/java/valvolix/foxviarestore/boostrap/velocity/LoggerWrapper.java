package valvolix.foxviarestore.boostrap.velocity;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Adapts java.util.logging calls onto an SLF4J logger for Velocity.
 */
public final class LoggerWrapper extends Logger {
    private final org.slf4j.Logger logger;

    public LoggerWrapper(final org.slf4j.Logger logger) {
        // A null resource bundle name is passed, so messages are logged unlocalised.
        super("logger", null);
        this.logger = logger;
    }

    @Override
    public void log(final LogRecord r) {
        // Only level and message are forwarded; parameters and thrown exceptions on the record are
        // dropped.
        this.log(r.getLevel(), r.getMessage());
    }

    @Override
    public void log(final Level l, final String m) {
    	// Levels are matched by identity; anything else, including FINER, FINEST and CONFIG, goes
    	// to trace.
    	if (l == Level.FINE) {
    	    this.logger.debug(m);
    	} else if (l == Level.WARNING) {
    	    this.logger.warn(m);
    	} else if (l == Level.SEVERE) {
    	    this.logger.error(m);
    	} else if (l == Level.INFO) {
    	    this.logger.info(m);
    	} else {
    	    this.logger.trace(m);
    	}
    }
}
