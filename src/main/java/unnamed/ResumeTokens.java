package unnamed;

public abstract class ResumeTokens {

    public static final SentinelMarker resumeToken = new SentinelMarker("RESUME_TOKEN");
}
