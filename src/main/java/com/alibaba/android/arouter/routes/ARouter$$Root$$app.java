package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Written by hand in the style arouter-compiler generates (no annotation processor runs): the
 * app's route groups. ARouter.init finds this class by its name.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are group names, the first segment of each path. A route whose group is not listed here
    // is never found.
    routes.put("act", ARouter$$Group$$act.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
