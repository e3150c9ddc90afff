#!/usr/bin/env python3
"""Largest set of src/main/java files that compiles on its own (with R, src/build/stubs and stubs/ on the
source path): start from the files without errors in a whole-tree run, compile the set, drop files with
errors, repeat. usage: compilable.py target/whole-tree/errors.txt  -> target/compilable.txt (after mvn -Pwhole-tree generate-sources)"""
import os,re,subprocess,sys,collections
B=os.environ.get('B',os.path.abspath(os.path.join(os.path.dirname(__file__),'../../..')))
err=set()
for l in open(sys.argv[1]):
    m=re.match(r'^(/\S+\.java):\d+: error',l)
    if m: err.add(m.group(1))
files=[]
for dp,_,fs in os.walk(B+'/src/main/java'):
    for f in fs:
        p=os.path.join(dp,f)
        if f.endswith('.java') and p not in err: files.append(p)
cp=B+'/target/classes:'+open(B+'/target/classpath.txt').read().strip()+':'+subprocess.check_output('ls ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar',shell=True,text=True).strip()
sp=':'.join([B+'/target/generated-sources/r',B+'/src/build/stubs',B+'/stubs'])
cur=set(files)
for it in range(30):
    open('/tmp/compilable-files.txt','w').write('\n'.join(sorted(cur))+'\n')
    gp=subprocess.check_output('ls ~/.m2/repository/com/github/bumptech/glide/compiler/4.12.0/compiler-4.12.0.jar ~/.m2/repository/com/github/bumptech/glide/annotations/4.12.0/annotations-4.12.0.jar | tr "\\n" :',shell=True,text=True)
    os.makedirs('/tmp/compilable-gen',exist_ok=True)
    r=subprocess.run(['javac','-J-Xmx5g','-J--add-exports=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED','-processorpath',gp,'-s','/tmp/compilable-gen','-nowarn','-encoding','UTF-8','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW',
        '-implicit:none','-cp',cp,'-sourcepath',sp,'-d','/tmp/compilable-out','@/tmp/compilable-files.txt'],capture_output=True,text=True)
    bad=set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error',r.stderr,re.M))
    # errors in stubs/ files are charged to nobody in the set: report them
    stubbad=[b for b in bad if '/stubs/' in b]
    bad-=set(stubbad)
    print('iteration',it,'set',len(cur),'bad',len(bad),'stub errors',len(stubbad)); sys.stdout.flush()
    if not bad:
        break
    cur-=bad
open(os.environ.get('OUT',B+'/target/compilable.txt'),'w').write('\n'.join(sorted(p.replace(B+'/src/main/java/','') for p in cur))+'\n')
