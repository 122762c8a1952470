/*
 * Creates MATLAB runtime instances for the calveRia component. Callers may pass their own options;
 * if those options have no CTF source, the source from the shared defaults is filled in. The
 * defaults extract the archive to the cache and load it through this class's class loader.
 */
package calveRia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Class CalveRiaMCRFactory creates the MATLAB runtime instances used by Class1.
 */
public class CalveRiaMCRFactory
{
    // Component Name
    private static final String sComponentId = "ga_AQI_b_BE9EEBD46A32A11C2B67D8DBA68F4C08";
    private static final String sComponentName = "calveRia";

    // deployemnt type
    private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(
        MWCtfExtractLocation.EXTRACT_TO_CACHE, 
        new MWCtfClassLoaderSource(CalveRiaMCRFactory.class)  
    );

    // Private constructor to prohibit instantiation
    private CalveRiaMCRFactory() 
    {
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // A null options argument fails here with a NullPointerException.
        if (null == componentOptions.getCtfSource()) {
            // Works on a new options object so the caller's object is left unchanged when the
            // source is set.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance( componentOptions, CalveRiaMCRFactory.class, sComponentName,
                                  sComponentId,
                                  new int[]{8,5,0}
                                );
    }
    
    public static MWMCR newInstance() throws MWException
    {
        // Every caller that supplies no options shares this one static defaults object.
        return newInstance(sDefaultComponentOptions);
    }
}
