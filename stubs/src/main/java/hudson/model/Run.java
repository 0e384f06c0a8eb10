package hudson.model;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the host's build of a job. The host's executor runs the build; here it is building from its creation
 * until {@link #finish(Result)}.
 *
 * @param <JobT> the job type
 * @param <RunT> the build type
 */
public class Run<JobT, RunT> {
    private final String externalizableId;
    private final File rootDir;
    private volatile boolean building = true;
    private volatile Result result;

    /**
     * Creates a running build.
     *
     * @param externalizableId the ID of the build, e.g. {@code job#1}
     * @param rootDir the directory that holds the build's record
     */
    public Run(final String externalizableId, final File rootDir) {
        this.externalizableId = externalizableId;
        this.rootDir = rootDir;
    }

    public String getExternalizableId() {
        return externalizableId;
    }

    public boolean isBuilding() {
        return building;
    }

    public File getRootDir() {
        return rootDir;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Ends the build with the given result, as the host's executor does.
     *
     * @param buildResult the result of the build
     */
    public void finish(final Result buildResult) {
        result = buildResult;
        building = false;
    }

    /**
     * Writes the build's record into its directory.
     *
     * @throws IOException if the record cannot be written
     */
    public void save() throws IOException {
        // Writes only ID, building flag and result, not the host's full serialized record.
        Files.writeString(new File(rootDir, "build.xml").toPath(), String.format(
                "<run>%n  <id>%s</id>%n  <building>%s</building>%n  <result>%s</result>%n</run>%n",
                externalizableId, building, result), StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return externalizableId;
    }
}
