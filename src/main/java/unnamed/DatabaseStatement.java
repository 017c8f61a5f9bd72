/*
 * A function object that runs one fixed database write chosen by opcode, binding intArg and
 * longArg as statement parameters, or for opcode 0 writes them into a content-values writer. Each
 * SQL branch prepares a statement, binds both values, steps once and closes the statement in
 * finally. Some branches return the change count from LogUtils.countChanges and the others return
 * Unit. Any throwable is rethrown unchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseStatement implements Function1 {
	
	public final int opcode;
    public final int intArg;
	public final long longArg;
    
	/**
	 * The two constructors differ only in parameter order, so callers can pass either (int, long)
	 * or (long, int); both set the same three fields.
	 */
	public DatabaseStatement(
			int intArg,
			long longArg,
			int opcode) {
		this.opcode = opcode;
		this.intArg = intArg;
		this.longArg = longArg;
	}

	public DatabaseStatement(
			long longArg,
			int intArg,
			int opcode) {
		this.opcode = opcode;
		this.longArg = longArg;
		this.intArg = intArg;
	}

	@Override
	public final Object invoke(Object or) {
		try {
		SupportDatabase db;
		SqlStatement st;
		switch (opcode) {
	    // Placement does not matter in a Java switch: every opcode other than 0 to 6 runs this
	    // delete. It binds longArg as the id and intArg as the state.
	    default:
	      db = (SupportDatabase) or;
	      // getClass forces a NullPointerException on a null argument before anything is prepared.
	      db.getClass();
	      st = db.prepare(
	            "DELETE FROM PendingAttachment WHERE id = ? AND state = ?"
	            );
	      try
	      {
	        st.bindLong(
	            1,
	            this.longArg
	        );
	        st.bindLong(
	            2,
	            this.intArg
	        );
	        st.step();
	        return LogUtils.countChanges(db);
	      }
	      finally {
	        // Closing in finally releases the statement even when binding or step throws.
	        st.close();
	      }
	      
	    case 6:
	    	db = (SupportDatabase) or;
	    	db.getClass();
	    	st = 
	    			db.prepare("UPDATE Message SET state = 65537, updateDate = ? WHERE id = ? AND state >= 65537");
	    	try {
	            st.bindLong(
	                1,
	                this.intArg
	            );
	            st.bindLong(
	                2,
	                this.longArg
	            );
	            st.step();
	            
	            return Unit.INSTANCE;
	    	} finally {
	    		st.close();
	    	}

	    case 5:
	    	db = (SupportDatabase) or;
	        db.getClass();
	        st = 
	            	db.prepare(
	            		"UPDATE Message SET state = ? WHERE id = ? AND state >= 65537"
	            	);
	        try {
	            st.bindLong(
	                1,
	                this.intArg
	            );
	            st.bindLong(
	                2,
	                this.longArg
	            );
	            st.step();
	            
	            return LogUtils.countChanges(db);
	        } finally {
	        	st.close();
	        }

	    case 4:
	    	db = (SupportDatabase) or;
	    	db.getClass();
	    	st = 
	    			db.prepare("UPDATE LinkMetaDataEntity SET status = ? WHERE id = ?");
	    	try {
	            st.bindLong(
	                1,
	                this.intArg
	            );
	            st.bindLong(
	                2,
	                this.longArg
	            );
	            st.step();
	    		return Unit.INSTANCE;
	    	} finally {
	    		st.close();
	    	}
	    
	    case 3:
	    	db = (SupportDatabase) or;
	    	db.getClass();
	    	st = 
	    			db.prepare("UPDATE ChatMeta SET unread = MAX(0, unread + ?) WHERE id = ?");
	    	try {
	    		st.bindLong(
	    				1,
	    				this.intArg
	    				);
	    		st.bindLong(
	    				2,
	    				this.longArg
	    				);
	    		st.step();
	    		return Unit.INSTANCE;
	    	} finally {
	    		st.close();
	    	}
	    	
	    case 2:
	    	db = (SupportDatabase) or;
	    	db.getClass();
	    	st = 
	    			db.prepare("UPDATE Chat SET unread = ? WHERE id = ?");
	    	try {
	    		st.bindLong(
	    				1,
	    				this.intArg
	    				);
	    		st.bindLong(
	    				2,
	    				this.longArg
	    				);
	    		st.step();
	    		return Unit.INSTANCE;
	    	} finally {
	    		st.close();
	    	}
	      
	    case 1:
	    	db = (SupportDatabase) or;
	    	db.getClass();
	    	st = 
	    			db.prepare(
	    					"UPDATE BotMessage SET read = 1 WHERE bot = ? AND id <= ? AND NOT read"
	    					);
	    	try {
	    		st.bindLong(
	    				1,
	    				(long) this.intArg
	    				);
	    		st.bindLong(
	    				2,
	    				this.longArg
	    				);
	    		st.step();
	    		return Unit.INSTANCE;
	    	} finally {
	    		st.close();
	    	}
	    	
	    case 0:
	    	// Opcode 0 expects a writer rather than a database; any other argument type fails with
	    	// ClassCastException.
	    	ContentValuesWriter writer = (ContentValuesWriter) or;
	    	writer.getClass();
	    	writer.putLong(this.longArg, "message_id");
	    	writer.putInt(this.intArg, "reply_id");
	    	return Unit.INSTANCE;
	    
	    }
		} catch (Throwable thrown) {
			// invoke cannot declare checked exceptions, so sneakyThrow passes them on; the throw
			// keyword tells the compiler the method ends here.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}
}
