package dsrepair;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.novell.webaccess.common.JSPConduit;

/**
 * The DSRepair task: the portal hands it every request of the DSRepair task ids. It acts on the
 * posted panel and button, sets the variables the next page reads and forwards to that page.
 */
public class DSRepairTask extends HttpServlet
{
    @Override
    protected void doGet( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        doPost( req, resp );
    }

    @Override
    protected void doPost( HttpServletRequest req, HttpServletResponse resp ) throws ServletException, IOException
    {
        JSPConduit c = JSPConduit.getJSPConduit( req );
        show( req, resp, req.getParameter( "merge" ));
    }

    /** Forwards to the page of a merge name such as DSRepair.DSRepairBasicMode. */
    private static void show( HttpServletRequest req, HttpServletResponse resp, String merge )
            throws ServletException, IOException
    {
        req.getRequestDispatcher( "/" + merge.replace( '.', '/' ) + ".jsp" ).forward( req, resp );
    }
}
