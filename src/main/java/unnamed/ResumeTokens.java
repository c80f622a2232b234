package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * Holds one shared Symbol marker named RESUME_TOKEN.
 */
public abstract class ResumeTokens {

    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
